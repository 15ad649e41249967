/*
 * Wires the eight view fields of NFTCalendarLisChildtAdapter.ViewHolder to one calendar collection
 * row: cover, title, artist, countdown, price block, price and bottom divider. The constructor
 * fills them by id, and unbind sets them back to null. ButterKnife.bind in the holder finds this
 * class by the holder's binary name with "_ViewBinding" added.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CountDownTimerView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class NFTCalendarLisChildtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NFTCalendarLisChildtAdapter.ViewHolder target;

  public NFTCalendarLisChildtAdapter$ViewHolder_ViewBinding(
      NFTCalendarLisChildtAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from source or the view has the wrong type. The message
    // names the field from the quoted string.
    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.tv_collection_title = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'tv_collection_title'", TextView.class);
    target.tv_collection_artist = Utils.findRequiredViewAsType(source, R.id.tv_collection_artist, "field 'tv_collection_artist'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", CountDownTimerView.class);
    target.ll_price_view = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'll_price_view'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomDigitalTextview.class);
    // view_bottom is declared as a plain View, so it is fetched without a type check.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
  }

  @Override
  public void unbind() {
    NFTCalendarLisChildtAdapter.ViewHolder target = this.target;
    // target is copied to a local and cleared first, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_view = null;
    target.iv_cover = null;
    target.tv_collection_title = null;
    target.tv_collection_artist = null;
    target.tv_timer = null;
    target.ll_price_view = null;
    target.tv_price = null;
    target.view_bottom = null;
  }
}
