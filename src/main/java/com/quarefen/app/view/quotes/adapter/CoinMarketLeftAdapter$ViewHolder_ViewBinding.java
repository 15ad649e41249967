/*
 * Fills the nine view fields of CoinMarketLeftAdapter.ViewHolder from an inflated market-price
 * row, and clears them on unbind. ButterKnife.bind(this, view) in the holder's constructor leads
 * here, so all fields are ready before onBindViewHolder runs. Each field is typed to the widget
 * class given in its lookup.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class CoinMarketLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null once unbind has run.
   */
  private CoinMarketLeftAdapter.ViewHolder target;

  public CoinMarketLeftAdapter$ViewHolder_ViewBinding(CoinMarketLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, and the quoted
    // field name appears in that error.
    target.tvNamePair = Utils.findRequiredViewAsType(source, R.id.tv_name_pair, "field 'tvNamePair'", TextView.class);
    // The lookup asks for CircleImageView, so the ci_pic view must be of that type or the row
    // fails to bind.
    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ivCoinIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvTurnOverCur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnOverCur'", CustomDigitalTextview.class);
    target.tvTurnOverUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTurnOverUnit'", TextView.class);
    target.tvTurnOverBase = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvTurnOverBase'", CustomDigitalTextview.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    CoinMarketLeftAdapter.ViewHolder target = this.target;
    // A repeated unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference lets the holder stop pointing at its views.
    target.tvNamePair = null;
    target.ivCoinIcon = null;
    target.tvName = null;
    target.tvSymbol = null;
    target.tvTurnOverCur = null;
    target.tvTurnOverUnit = null;
    target.tvTurnOverBase = null;
    target.ivState = null;
    target.tvPoint = null;
  }
}
