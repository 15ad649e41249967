/*
 * Wires and clears the view references of an ExchangeListPopAdapter.ViewHolder. The constructor
 * looks up each required child of the row view by id and stores it, cast, in the holder's field.
 * unbind nulls those fields so the holder stops referring to the row's views, and it may run only
 * once per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class ExchangeListPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeListPopAdapter.ViewHolder target;

  @UiThread
  public ExchangeListPopAdapter$ViewHolder_ViewBinding(ExchangeListPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name goes into that error message; the tv_name id feeds the field tvCoinName.
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.ci_pic = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ci_pic'", CircleImageView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.rl_gold_content = Utils.findRequiredViewAsType(source, R.id.rl_gold_content, "field 'rl_gold_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeListPopAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first marks this binding as spent before the holder's fields are
    // cleared.
    this.target = null;

    target.tvCoinName = null;
    target.ci_pic = null;
    target.ivState = null;
    target.rl_gold_content = null;
  }
}
