/*
 * Binds the views of the PlatformFragment layout to that fragment's fields and later clears them
 * again. The constructor looks up each id under the given source view and assigns it, checking the
 * type of every view except the empty view. unbind drops the stored fragment first and then nulls
 * each field, so a second unbind call fails.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  @UiThread
  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, and the quoted
    // string names the field in that error.
    target.mPlatformRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_platform, "field 'mPlatformRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.getTvHeadLeftSimple = Utils.findRequiredViewAsType(source, R.id.tv_head_left_simple, "field 'getTvHeadLeftSimple'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", IndicatorUpDownView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.tvHeadRightSuper = Utils.findRequiredViewAsType(source, R.id.tv_head_right_super, "field 'tvHeadRightSuper'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformFragment target = this.target;
    // Because target is cleared before the fields, the binding can be used only once, and a repeat
    // call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlatformRc = null;
    target.smartRefreshLayout = null;
    target.tvHeadLeft = null;
    target.getTvHeadLeftSimple = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.tvHeadRightSuper = null;
    target.empty_view = null;
  }
}
