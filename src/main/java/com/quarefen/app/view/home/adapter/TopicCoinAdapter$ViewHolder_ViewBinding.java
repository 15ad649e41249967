/*
 * Binds the fields of a TopicCoinAdapter.ViewHolder to the views of one row and clears them again.
 * The constructor looks up each id in the source view and casts it; Utils.findRequiredViewAsType
 * fails with the quoted field description when a view is missing. unbind nulls every field and
 * refuses a second call. Ids and field names differ, for example tvTurnover is bound to
 * R.id.tv_symbol, so layout id changes must be matched here.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;

public class TopicCoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicCoinAdapter.ViewHolder target;

  public TopicCoinAdapter$ViewHolder_ViewBinding(TopicCoinAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvTurnover'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", TextView.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", ChangeView.class);
  }

  @Override
  public void unbind() {
    TopicCoinAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.tvTurnover = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tvBottomPirce = null;
    target.tvChange = null;
  }
}
