/*
 * Fills the eight view fields of a child adapter row holder by looking each one up by id in the
 * inflated item view, and clears them all again on unbind.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class NFTDigitalCollectionChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; held only until unbind sets it to null.
   */
  private NFTDigitalCollectionChildAdapter.ViewHolder target;

  public NFTDigitalCollectionChildAdapter$ViewHolder_ViewBinding(NFTDigitalCollectionChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is of another type, so layout and field types must stay in step.
    target.rl_item_view = Utils.findRequiredViewAsType(source, R.id.rl_item_view, "field 'rl_item_view'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", RoundedImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_collection_title = Utils.findRequiredViewAsType(source, R.id.tv_collection_title, "field 'tv_collection_title'", TextView.class);
    target.tv_collection_artist = Utils.findRequiredViewAsType(source, R.id.tv_collection_artist, "field 'tv_collection_artist'", TextView.class);
    target.ll_price_view = Utils.findRequiredViewAsType(source, R.id.ll_price_view, "field 'll_price_view'", LinearLayout.class);
    // tv_price must be a CustomDigitalTextview in the layout, not a plain TextView, or this lookup
    // fails.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    NFTDigitalCollectionChildAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_view = null;
    target.iv_cover = null;
    target.iv_status = null;
    target.tv_date = null;
    target.tv_collection_title = null;
    target.tv_collection_artist = null;
    target.ll_price_view = null;
    target.tv_price = null;
  }
}
