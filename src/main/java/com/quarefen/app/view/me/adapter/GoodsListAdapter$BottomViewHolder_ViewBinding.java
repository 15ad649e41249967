/*
 * Binds the footer holder's text view from its item view and clears it again on unbind. The
 * constructor must run first, and unbind may run only once per binding.
 */
package com.quarefen.app.view.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class GoodsListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.BottomViewHolder target;

  @UiThread
  public GoodsListAdapter$BottomViewHolder_ViewBinding(GoodsListAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.BottomViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottom = null;
  }
}
