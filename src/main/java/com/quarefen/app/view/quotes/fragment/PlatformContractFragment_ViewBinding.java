/*
 * Butter Knife binding for PlatformContractFragment. The constructor looks up each header, list
 * and empty view in the inflated layout and writes it into the fragment's fields. unbind clears
 * those fields again, and it can run only once.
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

public class PlatformContractFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private PlatformContractFragment target;

  @UiThread
  public PlatformContractFragment_ViewBinding(PlatformContractFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.mPlatformRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_platform, "field 'mPlatformRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.getTvHeadLeftSimple = Utils.findRequiredViewAsType(source, R.id.tv_head_left_simple, "field 'getTvHeadLeftSimple'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", IndicatorUpDownView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.tvHeadRightSuper = Utils.findRequiredViewAsType(source, R.id.tv_head_right_super, "field 'tvHeadRightSuper'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformContractFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's callbacks must guard these fields against null, as refreshSuccess
    // and showDataError do.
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
