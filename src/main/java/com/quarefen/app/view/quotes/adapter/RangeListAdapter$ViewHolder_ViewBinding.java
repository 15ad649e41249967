/*
 * Butter Knife binder for RangeListAdapter.ViewHolder. The constructor finds seven required child
 * views in a row and stores them in the holder: two as CustomDigitalTextview, one as ChangeView
 * and the rest as TextView. unbind sets all seven back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class RangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RangeListAdapter.ViewHolder target;

  @UiThread
  public RangeListAdapter$ViewHolder_ViewBinding(RangeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time, and the message names the
    // quoted field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuoteName = Utils.findRequiredViewAsType(source, R.id.tv_quote_name, "field 'tvQuoteName'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvTurnoverCur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnoverCur'", CustomDigitalTextview.class);
    target.tvTurnoverUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTurnoverUnit'", TextView.class);
    // Here the field names differ from the ids: tvPoint comes from tv_change and tvBottomPirce
    // from tv_turnOver_base. Renaming either layout id therefore means editing this lookup as
    // well.
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvPoint'", ChangeView.class);
    target.tvBottomPirce = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvBottomPirce'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    RangeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvQuoteName = null;
    target.tvSymbol = null;
    target.tvTurnoverCur = null;
    target.tvTurnoverUnit = null;
    target.tvPoint = null;
    target.tvBottomPirce = null;
  }
}
