/*
 * Binds NewQuotesFragment's recycler, refresh layout and empty view by id from the inflated source
 * view, and unbind later clears those fields again. Every lookup is required, so a layout missing
 * one of these ids fails when the binding is constructed.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewQuotesFragment_ViewBinding implements Unbinder {
  private NewQuotesFragment target;

  public NewQuotesFragment_ViewBinding(NewQuotesFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rc_fragment_quotes, "field 'mRecycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    NewQuotesFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
  }
}
