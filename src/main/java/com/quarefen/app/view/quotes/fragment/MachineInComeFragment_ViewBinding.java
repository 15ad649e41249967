/*
 * Fills the fragment's annotated view fields by looking up each id in the inflated source view,
 * and nulls them all again in unbind so the fragment stops holding those views.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachineInComeFragment_ViewBinding implements Unbinder {
  private MachineInComeFragment target;

  public MachineInComeFragment_ViewBinding(MachineInComeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at bind time, not at
    // first use.
    target.mRangeListRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_range_list, "field 'mRangeListRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvCoinType = Utils.findRequiredViewAsType(source, R.id.tv_coin_type, "field 'tvCoinType'", TextView.class);
    target.tvElecPrice = Utils.findRequiredViewAsType(source, R.id.tv_electricity_price, "field 'tvElecPrice'", TextView.class);
    target.tvValueType = Utils.findRequiredViewAsType(source, R.id.tv_value_type, "field 'tvValueType'", TextView.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.tvHeadCenterTop = Utils.findRequiredViewAsType(source, R.id.tv_head_center_top, "field 'tvHeadCenterTop'", TextView.class);
    target.tvHeadCenterBottom = Utils.findRequiredViewAsType(source, R.id.tv_head_center_bottom, "field 'tvHeadCenterBottom'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineInComeFragment target = this.target;
    // Unbinding is allowed only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's null checks in refreshSuccess and showDataError skip
    // calls that arrive late.
    target.mRangeListRc = null;
    target.smartRefreshLayout = null;
    target.tvCoinType = null;
    target.tvElecPrice = null;
    target.tvValueType = null;
    target.tvHeadLeft = null;
    target.tvHeadCenterTop = null;
    target.tvHeadCenterBottom = null;
    target.tvHeadRight = null;
    target.tvSource = null;
  }
}
