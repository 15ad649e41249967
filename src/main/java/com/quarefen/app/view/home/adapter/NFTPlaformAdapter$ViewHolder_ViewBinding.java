/*
 * Binds the single nested RecyclerView of an NFTPlaformAdapter page holder by id and clears it on
 * unbind, which can be done only once.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NFTPlaformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTPlaformAdapter.ViewHolder target;

  public NFTPlaformAdapter$ViewHolder_ViewBinding(NFTPlaformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the page layout has no data_recyclerview view or that view is not a RecyclerView.
    target.data_recyclerview = Utils.findRequiredViewAsType(source, R.id.data_recyclerview, "field 'data_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NFTPlaformAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_recyclerview = null;
  }
}
