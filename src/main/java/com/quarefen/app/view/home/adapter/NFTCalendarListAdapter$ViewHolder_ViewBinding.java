/*
 * Connects NFTCalendarListAdapter.ViewHolder's nested RecyclerView and its two date labels to one
 * day row, and clears them on unbind. ButterKnife.bind in the holder looks up this class by the
 * holder's binary name plus "_ViewBinding", so the names must match.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class NFTCalendarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTCalendarListAdapter.ViewHolder target;

  public NFTCalendarListAdapter$ViewHolder_ViewBinding(NFTCalendarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is found by id and checked against its type. A missing or mistyped view throws
    // with the quoted field name.
    target.data_recyclerview = Utils.findRequiredViewAsType(source, R.id.data_recyclerview, "field 'data_recyclerview'", RecyclerView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", CustomDigitalTextview.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    NFTCalendarListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_recyclerview = null;
    target.tv_day = null;
    target.tv_date = null;
  }
}
