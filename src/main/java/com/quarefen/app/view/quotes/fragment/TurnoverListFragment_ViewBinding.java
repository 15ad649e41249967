/*
 * Binds the fragment's view fields to views looked up by id in the source view, and clears them
 * again on unbind. The constructor must run before the fragment uses these fields, and unbind may
 * run only once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TurnoverListFragment_ViewBinding implements Unbinder {
  private TurnoverListFragment target;

  public TurnoverListFragment_ViewBinding(TurnoverListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.mchanceOtherRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_chance_other, "field 'mchanceOtherRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_title_turnover, "field 'tvTurnover'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_title_new_price, "field 'tvNewPrice'", TextView.class);
    target.tv_turnover_cur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tv_turnover_cur'", TextView.class);
  }

  @Override
  public void unbind() {
    TurnoverListFragment target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target and each field releases the views so they are not held after unbinding.
    this.target = null;

    target.mchanceOtherRc = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
    target.tvTurnover = null;
    target.tvNewPrice = null;
    target.tv_turnover_cur = null;
  }
}
