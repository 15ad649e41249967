/*
 * Looks up the six views of a goods row in the inflated item view by resource id and stores them
 * in the holder's fields. unbind nulls those same fields and drops the holder reference. Each
 * lookup throws an exception naming the field when the view is missing or of another type.
 */
package com.quarefen.app.view.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.ViewHolder target;

  @UiThread
  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", RelativeLayout.class);
    target.iv_goods_cover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'iv_goods_cover'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_good_desc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tv_good_desc'", TextView.class);
    // The count and price fields are looked up under the ids tv_good_num and tv_good_price, the
    // same ids the holder's annotations use, not ids spelled like the field names.
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tv_goods_num'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the check above and
    // throw.
    this.target = null;

    target.item_view = null;
    target.iv_goods_cover = null;
    target.tv_goods_name = null;
    target.tv_good_desc = null;
    target.tv_goods_num = null;
    target.tv_goods_price = null;
  }
}
