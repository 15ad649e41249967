/*
 * Connects the six rank, price and amount text views of a depth row holder to the views in its
 * inflated row layout, and later detaches them. The constructor looks up each view by id and
 * stores it in the matching holder field. unbind then nulls those fields and drops the holder
 * reference. Binding happens once per holder, and unbind may run only once after it.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class DepthsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private DepthsAdapter.ViewHolder target;

  @UiThread
  public DepthsAdapter$ViewHolder_ViewBinding(DepthsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be a TextView. The
    // description string names the field in the error raised when either check fails.
    target.tv_left_rank = Utils.findRequiredViewAsType(source, R.id.tv_left_rank, "field 'tv_left_rank'", TextView.class);
    target.tv_left_price = Utils.findRequiredViewAsType(source, R.id.tv_left_price, "field 'tv_left_price'", TextView.class);
    target.tv_left_amount = Utils.findRequiredViewAsType(source, R.id.tv_left_amount, "field 'tv_left_amount'", TextView.class);
    target.tv_right_amount = Utils.findRequiredViewAsType(source, R.id.tv_right_amount, "field 'tv_right_amount'", TextView.class);
    target.tv_right_price = Utils.findRequiredViewAsType(source, R.id.tv_right_price, "field 'tv_right_price'", TextView.class);
    target.tv_right_rank = Utils.findRequiredViewAsType(source, R.id.tv_right_rank, "field 'tv_right_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepthsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding stops referring to the holder.
    this.target = null;

    target.tv_left_rank = null;
    target.tv_left_price = null;
    target.tv_left_amount = null;
    target.tv_right_amount = null;
    target.tv_right_price = null;
    target.tv_right_rank = null;
  }
}
