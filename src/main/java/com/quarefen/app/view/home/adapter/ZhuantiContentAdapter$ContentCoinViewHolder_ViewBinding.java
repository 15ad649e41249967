/*
 * Fills the three view fields of ZhuantiContentAdapter.ContentCoinViewHolder from the holder's
 * item view, and clears them again in unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary class name plus _ViewBinding, so renaming one without the
 * other breaks the lookup.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiContentAdapter$ContentCoinViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value means the bindings are
   * already gone.
   */
  private ZhuantiContentAdapter.ContentCoinViewHolder target;

  @UiThread
  public ZhuantiContentAdapter$ContentCoinViewHolder_ViewBinding(
      ZhuantiContentAdapter.ContentCoinViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted field name is used in that error.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuantiContentAdapter.ContentCoinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind stops at the null check above instead of
    // running again.
    this.target = null;

    target.tv_module_title = null;
    target.recyclerview_data = null;
    target.btn_expend = null;
  }
}
