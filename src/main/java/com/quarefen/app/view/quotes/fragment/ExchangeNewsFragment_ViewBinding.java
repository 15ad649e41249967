/*
 * Binds the news fragment's refresh layout and list by id from the inflated view and clears both
 * in unbind. A missing id or a wrong type throws during binding, and unbinding twice throws.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeNewsFragment_ViewBinding implements Unbinder {
  private ExchangeNewsFragment target;

  public ExchangeNewsFragment_ViewBinding(ExchangeNewsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_circle, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.newsDataRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_circle_data, "field 'newsDataRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind hits the check above.
    this.target = null;

    target.refreshLayout = null;
    target.newsDataRecycle = null;
  }
}
