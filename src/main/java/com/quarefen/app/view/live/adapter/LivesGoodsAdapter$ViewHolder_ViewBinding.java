/*
 * Binds the five views of a goods list row to the matching fields of a
 * LivesGoodsAdapter.ViewHolder, finding each by id in the row view. The constructor fills the
 * fields and unbind empties them again. Unbind may run only once, because the first call drops the
 * stored target.
 */
package com.quarefen.app.view.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class LivesGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LivesGoodsAdapter.ViewHolder target;

  @UiThread
  public LivesGoodsAdapter$ViewHolder_ViewBinding(LivesGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under that id, otherwise binding fails and
    // the quoted text names the field.
    target.iv_goods_img = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'iv_goods_img'", RoundedImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_goods_desc'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", CustomDigitalTextview.class);
    target.tv_buy_btn = Utils.findRequiredViewAsType(source, R.id.tv_buy_btn, "field 'tv_buy_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivesGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_img = null;
    target.tv_good_name = null;
    target.tv_goods_desc = null;
    target.tv_goods_price = null;
    target.tv_buy_btn = null;
  }
}
