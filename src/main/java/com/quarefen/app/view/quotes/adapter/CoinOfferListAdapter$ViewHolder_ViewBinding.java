/*
 * Binds the views of one CoinOfferListAdapter item row to the fields of its ViewHolder, and
 * releases them again. The constructor looks up each field by its layout id in the row view.
 * unbind clears the fields so the holder no longer points at those views, and it may run only once
 * per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class CoinOfferListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinOfferListAdapter.ViewHolder target;

  public CoinOfferListAdapter$ViewHolder_ViewBinding(CoinOfferListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not of the given
    // class; the quoted string names the field in that error.
    target.ivCoinIcon = Utils.findRequiredViewAsType(source, R.id.iv_coin_avatar, "field 'ivCoinIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTurnOverCur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnOverCur'", CustomDigitalTextview.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.iv_slug_recommend = Utils.findRequiredViewAsType(source, R.id.iv_slug_recommend, "field 'iv_slug_recommend'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoinOfferListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoinIcon = null;
    target.tvName = null;
    target.tvTurnOverCur = null;
    target.tv_register = null;
    target.iv_slug_recommend = null;
  }
}
