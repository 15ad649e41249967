/*
 * Fills the seven view fields of ChanceHotSearchAdapter.ViewHolder from an inflated hot-search
 * row, and sets them back to null on unbind. ButterKnife.bind(this, view) in the holder's
 * constructor reaches this class, so every field is set before the adapter binds data. Unbind may
 * run only once.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.RatingBarChance;

public class ChanceHotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; a null here marks the bindings as already cleared.
   */
  private ChanceHotSearchAdapter.ViewHolder target;

  public ChanceHotSearchAdapter$ViewHolder_ViewBinding(ChanceHotSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type,
    // and the quoted field name goes into that error message.
    target.tvItemIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvItemIndex'", CustomDigitalTextview.class);
    target.tv_index_change = Utils.findRequiredViewAsType(source, R.id.tv_index_change, "field 'tv_index_change'", CustomDigitalTextview.class);
    target.tvHotSearchCoinName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvHotSearchCoinName'", TextView.class);
    // The field name and the looked-up id differ; the field takes whatever view carries this id in
    // the row layout.
    target.tvHotSearchCoinCNName = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvHotSearchCoinCNName'", TextView.class);
    target.tvHotSearchCoinMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvHotSearchCoinMarketPrice'", TextView.class);
    target.tvHotSearchCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvHotSearchCoinPrice'", TextView.class);
    target.rtHotTag = Utils.findRequiredViewAsType(source, R.id.item_chance_hot_ratingbar, "field 'rtHotTag'", RatingBarChance.class);
  }

  @Override
  public void unbind() {
    ChanceHotSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder stop pointing at its views.
    target.tvItemIndex = null;
    target.tv_index_change = null;
    target.tvHotSearchCoinName = null;
    target.tvHotSearchCoinCNName = null;
    target.tvHotSearchCoinMarketPrice = null;
    target.tvHotSearchCoinPrice = null;
    target.rtHotTag = null;
  }
}
