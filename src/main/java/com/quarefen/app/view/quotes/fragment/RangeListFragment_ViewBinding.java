/*
 * Binds the fragment's eight view fields to views found by id in the inflated layout, and unbind
 * sets those fields back to null.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RangeListFragment_ViewBinding implements Unbinder {
  private RangeListFragment target;

  public RangeListFragment_ViewBinding(RangeListFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if its id is missing from the layout or the view is not of the
    // expected type, so the layout must contain all eight views.
    target.mRangeListRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_range_list, "field 'mRangeListRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.getTvHeadLeftSimple = Utils.findRequiredViewAsType(source, R.id.tv_head_left_simple, "field 'getTvHeadLeftSimple'", TextView.class);
    target.tvHeadRightSuper = Utils.findRequiredViewAsType(source, R.id.tv_head_right_super, "field 'tvHeadRightSuper'", TextView.class);
  }

  @Override
  public void unbind() {
    RangeListFragment target = this.target;
    // Unbind works only once: the target reference is cleared before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, which is why the fragment checks smartRefreshLayout for null
    // before using it.
    target.mRangeListRc = null;
    target.smartRefreshLayout = null;
    target.tvHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;
    target.empty_view = null;
    target.getTvHeadLeftSimple = null;
    target.tvHeadRightSuper = null;
  }
}
