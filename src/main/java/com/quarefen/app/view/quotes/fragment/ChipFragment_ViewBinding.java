/*
 * Looks up ChipFragment's recycler view and refresh layout in the inflated view and assigns them
 * to its fields, throwing if either id is missing. unbind nulls both fields and the held target,
 * and a second unbind call throws IllegalStateException.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChipFragment_ViewBinding implements Unbinder {
  private ChipFragment target;

  @UiThread
  public ChipFragment_ViewBinding(ChipFragment target, View source) {
    this.target = target;

    target.mChanceChipRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_chance_chip, "field 'mChanceChipRc'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on a repeated call.
    this.target = null;

    target.mChanceChipRc = null;
    target.smartRefreshLayout = null;
  }
}
