/*
 * Binds the eight views of a search-result exchange row to the fields of
 * SearchVagueExchangeAdapter.ViewHolder with ButterKnife. The constructor looks up each view by id
 * in the inflated row and assigns it, and unbind sets every field back to null so the holder no
 * longer references the views. Every lookup is required, so a layout that lacks any of these ids
 * fails when the holder is created, not later when a field is used.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class SearchVagueExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchVagueExchangeAdapter.ViewHolder target;

  @UiThread
  public SearchVagueExchangeAdapter$ViewHolder_ViewBinding(SearchVagueExchangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.ciPic = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ciPic'", CircleImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", CustomDigitalTextview.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_pair_count = Utils.findRequiredViewAsType(source, R.id.tv_pair_count, "field 'tv_pair_count'", CustomDigitalTextview.class);
    target.tvTurnoverCur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnoverCur'", CustomDigitalTextview.class);
    // This id is spelled tv_turnOver_base, with a capital O, and it must match the layout
    // item_search_platform exactly.
    target.tvTurnoverBase = Utils.findRequiredViewAsType(source, R.id.tv_turnOver_base, "field 'tvTurnoverBase'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", CustomDigitalTextview.class);
    target.pbPointLine = Utils.findRequiredViewAsType(source, R.id.pb_point_line, "field 'pbPointLine'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchVagueExchangeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the line below sets target to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing covers all eight fields set in the constructor, including tvIndex and pbPointLine,
    // so a field added to one list must be added to the other as well.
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
