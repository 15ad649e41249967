/*
 * Binds a MarketPopularCurrencyViewHolder's title, inner list and expand button for ButterKnife.
 * unbind clears all three, and a second call throws IllegalStateException because the target is
 * already null.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NewQuotesListAdapter$MarketPopularCurrencyViewHolder_ViewBinding implements Unbinder {
  private NewQuotesListAdapter.MarketPopularCurrencyViewHolder target;

  public NewQuotesListAdapter$MarketPopularCurrencyViewHolder_ViewBinding(
      NewQuotesListAdapter.MarketPopularCurrencyViewHolder target, View source) {
    this.target = target;

    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.recyclerview_popular = Utils.findRequiredViewAsType(source, R.id.recyclerview_popular, "field 'recyclerview_popular'", RecyclerView.class);
    // btn_expend is bound as a TextView, so the layout may use a TextView or any subclass of it,
    // such as a Button.
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
  }

  @Override
  public void unbind() {
    NewQuotesListAdapter.MarketPopularCurrencyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.recyclerview_popular = null;
    target.btn_expend = null;
  }
}
