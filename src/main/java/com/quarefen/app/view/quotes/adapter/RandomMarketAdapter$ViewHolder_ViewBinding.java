/*
 * Butter Knife binder for RandomMarketAdapter.ViewHolder. The constructor finds four required
 * child views in the row and stores them in the holder's fields, and unbind sets those fields back
 * to null. A binder can be unbound only once, because a second call finds the target already
 * cleared and throws.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class RandomMarketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RandomMarketAdapter.ViewHolder target;

  @UiThread
  public RandomMarketAdapter$ViewHolder_ViewBinding(RandomMarketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or its view has another class, the lookup throws with the quoted field
    // name in the message, so the row layout must contain all four ids.
    target.tvNamePair = Utils.findRequiredViewAsType(source, R.id.tv_name_pair, "field 'tvNamePair'", TextView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.tvExchangeName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_name, "field 'tvExchangeName'", TextView.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    RandomMarketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePair = null;
    target.tvCoinName = null;
    target.tvExchangeName = null;
    target.btn_select = null;
  }
}
