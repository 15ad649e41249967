/*
 * Fills the seven view fields of RankingHalveAdapter.ViewHolder when ButterKnife.bind runs in its
 * constructor. Each lookup fails with the field's name if the view is missing or has another type.
 * unbind clears every field and may run only once.
 */
package com.quarefen.app.view.quick.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class RankingHalveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingHalveAdapter.ViewHolder target;

  public RankingHalveAdapter$ViewHolder_ViewBinding(RankingHalveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names do not match the layout ids. For example, tvTurnover reads R.id.tv_symbol and
    // tvTopPrice reads R.id.tv_turnover_cur, so any change to a layout id must follow this
    // mapping.
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvCoinName'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvTurnover'", CustomDigitalTextview.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTopPrice'", CustomDigitalTextview.class);
    target.tvTopPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTopPriceUnit'", TextView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", CustomDigitalTextview.class);
    // tvChange must be a ChangeView in the layout, or this lookup throws.
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", ChangeView.class);
    target.tvCnName = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tvCnName'", TextView.class);
  }

  @Override
  public void unbind() {
    RankingHalveAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared right after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinName = null;
    target.tvTurnover = null;
    target.tvTopPrice = null;
    target.tvTopPriceUnit = null;
    target.tvBottomPirce = null;
    target.tvChange = null;
    target.tvCnName = null;
  }
}
