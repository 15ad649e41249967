/*
 * Connects the holder's data_recyclerview field to the view with that id in an inflated page row,
 * and lets unbind release that reference later.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NFTDigiTalCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTDigiTalCollectionAdapter.ViewHolder target;

  public NFTDigiTalCollectionAdapter$ViewHolder_ViewBinding(NFTDigiTalCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.data_recyclerview = Utils.findRequiredViewAsType(source, R.id.data_recyclerview, "field 'data_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NFTDigiTalCollectionAdapter.ViewHolder target = this.target;
    // unbind clears target before the fields, so a second call finds null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_recyclerview = null;
  }
}
