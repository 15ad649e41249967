/*
 * Binds the views of the goods-detail exchange screen to the activity's fields and clears them
 * again. The constructor looks up each view by its resource id under a source view, casts it to
 * the declared widget type and stores it straight into the target's field. unbind then drops the
 * target and nulls every one of those fields. The constructor must run before unbind, and each
 * instance can be unbound only once.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ExchangeGoodsDetailActivity_ViewBinding implements Unbinder {
  private ExchangeGoodsDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout; the content view must already be set, or the required lookups fail.
   */
  public ExchangeGoodsDetailActivity_ViewBinding(ExchangeGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeGoodsDetailActivity_ViewBinding(ExchangeGoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id raises an exception naming the field given in the
    // quoted text, and a wrong widget type fails the cast, so the layout and these fields must
    // stay in step.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomDigitalTextview.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", CustomDigitalTextview.class);
    target.tv_count_point = Utils.findRequiredViewAsType(source, R.id.tv_count_point, "field 'tv_count_point'", CustomDigitalTextview.class);
    target.tv_exchange_info = Utils.findRequiredViewAsType(source, R.id.tv_exchange_info, "field 'tv_exchange_info'", TextView.class);
    target.iv_jian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'iv_jian'", ImageView.class);
    target.iv_jia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'iv_jia'", ImageView.class);
    target.iv_goods_cover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'iv_goods_cover'", ImageView.class);
    target.tv_count_num = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tv_count_num'", TextView.class);
    target.iv_exchange_btn = Utils.findRequiredViewAsType(source, R.id.iv_exchange_btn, "field 'iv_exchange_btn'", ImageView.class);
    target.tv_goods_desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tv_goods_desc'", TextView.class);
    target.rl_num_info = Utils.findRequiredViewAsType(source, R.id.rl_num_info, "field 'rl_num_info'", RelativeLayout.class);
    target.tv_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tv_limit_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeGoodsDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first so this binding stops holding the activity, while the
    // local copy is still used to null its fields below.
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tv_price = null;
    target.tv_count = null;
    target.tv_count_point = null;
    target.tv_exchange_info = null;
    target.iv_jian = null;
    target.iv_jia = null;
    target.iv_goods_cover = null;
    target.tv_count_num = null;
    target.iv_exchange_btn = null;
    target.tv_goods_desc = null;
    target.rl_num_info = null;
    target.tv_limit_num = null;
  }
}
