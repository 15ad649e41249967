/*
 * Binds the notice fragment's list and refresh layout by their ids in the inflated view and nulls
 * both in unbind, which may run only once. A missing or wrongly typed view throws during binding.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeNoticeFragment_ViewBinding implements Unbinder {
  private ExchangeNoticeFragment target;

  public ExchangeNoticeFragment_ViewBinding(ExchangeNoticeFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.fragment_other_recylerview, "field 'recylerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_other_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a repeated unbind hits the exception above.
    this.target = null;

    target.recylerview = null;
    target.refreshLayout = null;
  }
}
