/*
 * Fills the three view fields of an ExchangeGoodsAdapter row holder from its item view when the
 * holder calls ButterKnife.bind. It fails with the field's description if a view is missing or of
 * another type. unbind clears those fields and throws if called a second time.
 */
package com.quarefen.app.view.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodsAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodsAdapter$ViewHolder_ViewBinding(ExchangeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", RoundedImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_point = Utils.findRequiredViewAsType(source, R.id.tv_goods_point, "field 'tv_goods_point'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsAdapter.ViewHolder target = this.target;
    // A cleared target marks the binding as used up, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_goods_point = null;
  }
}
