/*
 * Wires an ExchangeInfoViewHolder to the eight views of an exchange result row, from the round
 * logo to the score bar, when the holder's constructor calls ButterKnife.bind. The adapter fills
 * these fields in onBindDataViewHolder, so all of them must be set before that runs. unbind nulls
 * them and the stored target, and a second unbind throws.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class SearchHomeListAdapter$ExchangeInfoViewHolder_ViewBinding implements Unbinder {
  private SearchHomeListAdapter.ExchangeInfoViewHolder target;

  @UiThread
  public SearchHomeListAdapter$ExchangeInfoViewHolder_ViewBinding(
      SearchHomeListAdapter.ExchangeInfoViewHolder target, View source) {
    this.target = target;

    target.ciPic = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ciPic'", CircleImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", CustomDigitalTextview.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_pair_count = Utils.findRequiredViewAsType(source, R.id.tv_pair_count, "field 'tv_pair_count'", CustomDigitalTextview.class);
    target.tvTurnoverCur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnoverCur'", CustomDigitalTextview.class);
    // The id is matched exactly as written, tv_turnOver_base, so a layout that spells it
    // differently makes this lookup throw.
    target.tvTurnoverBase = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvTurnoverBase'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CustomDigitalTextview.class);
    // The adapter sets this bar's progress to the exchange score divided by ten, the same value it
    // shows in tvPoint.
    target.pbPointLine = Utils.findRequiredViewAsType(source, R.id.pb_point_line, "field 'pbPointLine'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeListAdapter.ExchangeInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciPic = null;
    target.tvIndex = null;
    target.tvName = null;
    target.tv_pair_count = null;
    target.tvTurnoverCur = null;
    target.tvTurnoverBase = null;
    target.tvPoint = null;
    target.pbPointLine = null;
  }
}
