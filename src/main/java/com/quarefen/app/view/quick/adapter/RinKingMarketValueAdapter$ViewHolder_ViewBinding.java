/*
 * Looks up the nine views of one market-value ranking row by id and stores them on the row holder,
 * then clears them on unbind. The constructor must run first: unbind reads the saved target, nulls
 * it, and throws if it was already cleared, so a holder can be unbound only once.
 */
package com.quarefen.app.view.quick.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class RinKingMarketValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RinKingMarketValueAdapter.ViewHolder target;

  public RinKingMarketValueAdapter$ViewHolder_ViewBinding(RinKingMarketValueAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the holder is built if the id is absent from the row layout or the
    // view is not of the requested class, so layout ids and field types must change together.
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
  public void unbind() {
    RinKingMarketValueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a repeated unbind fail fast instead of
    // running twice.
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
