/*
 * Connects the view fields of MarketValueAdapter.ViewHolder to the views of one row. The
 * constructor looks up each id in source and casts the view to the field's type. The string passed
 * with each lookup names the field in the error raised when the view is missing or of the wrong
 * type. unbind drops the target and nulls every field. The pair is used once: bind, then a single
 * unbind.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class MarketValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketValueAdapter.ViewHolder target;

  @UiThread
  public MarketValueAdapter$ViewHolder_ViewBinding(MarketValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Some ids do not match the field names. tv_symbol holds the market-cap text, tv_turnover_cur
    // holds the main price, and tv_turnOver_base holds the price in the other currency.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ivCoinIcon'", CircleImageView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvTurnover'", CustomDigitalTextview.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", CustomDigitalTextview.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", CustomDigitalTextview.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", ChangeView.class);
    target.tvCnName = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tvCnName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketValueAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.ivCoinIcon = null;
    target.tvCoinName = null;
    target.tvTurnover = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tvBottomPirce = null;
    target.tvChange = null;
    target.tvCnName = null;
  }
}
