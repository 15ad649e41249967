/*
 * Binds a MarketFinanceMetricsViewHolder's title and its inner RecyclerView by id for ButterKnife.
 * unbind clears both and throws if it is called a second time.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NewQuotesListAdapter$MarketFinanceMetricsViewHolder_ViewBinding implements Unbinder {
  private NewQuotesListAdapter.MarketFinanceMetricsViewHolder target;

  public NewQuotesListAdapter$MarketFinanceMetricsViewHolder_ViewBinding(
      NewQuotesListAdapter.MarketFinanceMetricsViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if tv_module_title or gd_module is absent from the
    // inflated layout.
    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gd_module, "field 'gridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewQuotesListAdapter.MarketFinanceMetricsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.gridView = null;
  }
}
