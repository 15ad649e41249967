/*
 * Binds NFTCalendarAdapter.ViewHolder's single RecyclerView field to the data_recyclerview view of
 * an inflated row, and clears it on unbind. ButterKnife.bind in that holder looks up this class by
 * the holder's binary name plus "_ViewBinding".
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NFTCalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTCalendarAdapter.ViewHolder target;

  public NFTCalendarAdapter$ViewHolder_ViewBinding(NFTCalendarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.data_recyclerview = Utils.findRequiredViewAsType(source, R.id.data_recyclerview, "field 'data_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NFTCalendarAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_recyclerview = null;
  }
}
