/*
 * Fills the view fields of a PlatformAdapter row holder by looking each one up by id in the row's
 * inflated view and casting it to that field's widget type, then clears the same fields again on
 * unbind. The constructor does every lookup at once, so a row layout that lacks any of these ids
 * fails as soon as the holder is built rather than later while binding data.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class PlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlatformAdapter.ViewHolder target;

  public PlatformAdapter$ViewHolder_ViewBinding(PlatformAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name is what that error message names.
    target.ciPic = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ciPic'", CircleImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", CustomDigitalTextview.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", CustomDigitalTextview.class);
    target.tvTurnoverCur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnoverCur'", CustomDigitalTextview.class);
    target.tvTurnoverUnit = Utils.findRequiredViewAsType(source, R.id.tv_turnover_unit, "field 'tvTurnoverUnit'", TextView.class);
    target.tvTurnoverBase = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvTurnoverBase'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CustomDigitalTextview.class);
    target.pbPointLine = Utils.findRequiredViewAsType(source, R.id.pb_point_line, "field 'pbPointLine'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlatformAdapter.ViewHolder target = this.target;
    // A second call finds target already nulled and throws, so unbind can run at most once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciPic = null;
    target.tvIndex = null;
    target.tvName = null;
    target.tvSymbol = null;
    target.tvTurnoverCur = null;
    target.tvTurnoverUnit = null;
    target.tvTurnoverBase = null;
    target.tvPoint = null;
    target.pbPointLine = null;
  }
}
