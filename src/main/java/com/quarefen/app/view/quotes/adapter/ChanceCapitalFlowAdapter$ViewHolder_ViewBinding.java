/*
 * Fills the five views of a ChanceCapitalFlowAdapter row holder (icon, symbol, cn_name, volume and
 * capital-flow texts) from the row's item view, and releases them on unbind. The holder's
 * constructor reaches this through ButterKnife.bind, so each inflated row is bound once.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ChanceCapitalFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChanceCapitalFlowAdapter.ViewHolder target;

  @UiThread
  public ChanceCapitalFlowAdapter$ViewHolder_ViewBinding(ChanceCapitalFlowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches only under the row's own view. A missing id or a mismatched type
    // throws while the holder is being built, not at first use.
    target.ivCapitalFLowImg = Utils.findRequiredViewAsType(source, R.id.iv_chance_capital_flow_img, "field 'ivCapitalFLowImg'", ImageView.class);
    target.tvCapitalFLowName = Utils.findRequiredViewAsType(source, R.id.tv_chance_capital_flow_name, "field 'tvCapitalFLowName'", TextView.class);
    target.tvCapitalFLowCNName = Utils.findRequiredViewAsType(source, R.id.tv_chance_capital_flow_cn_name, "field 'tvCapitalFLowCNName'", TextView.class);
    target.tvCapitalFLowVolume = Utils.findRequiredViewAsType(source, R.id.tv_chance_capital_flow_volume, "field 'tvCapitalFLowVolume'", TextView.class);
    target.tvCapitalFLowMoney = Utils.findRequiredViewAsType(source, R.id.tv_chance_capital_flow_money, "field 'tvCapitalFLowMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanceCapitalFlowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated unbind fails here instead of
    // silently succeeding.
    this.target = null;

    target.ivCapitalFLowImg = null;
    target.tvCapitalFLowName = null;
    target.tvCapitalFLowCNName = null;
    target.tvCapitalFLowVolume = null;
    target.tvCapitalFLowMoney = null;
  }
}
