/*
 * Generated ButterKnife binding that fills MarketPopularCurrencyAdapter.ViewHolder's title
 * TextView and grid from the item view by id, throwing if either view is absent or of the wrong
 * type.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.MyGridView;

public class MarketPopularCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketPopularCurrencyAdapter.ViewHolder target;

  public MarketPopularCurrencyAdapter$ViewHolder_ViewBinding(MarketPopularCurrencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.myGridView = Utils.findRequiredViewAsType(source, R.id.gd_module, "field 'myGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MarketPopularCurrencyAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_module_title = null;
    target.myGridView = null;
  }
}
