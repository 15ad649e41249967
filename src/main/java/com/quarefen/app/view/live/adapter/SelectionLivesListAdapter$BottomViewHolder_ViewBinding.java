/*
 * Binds the bottom row's text view from the inflated row and clears it on unbind; unbind works
 * only once, because the first call clears the target and any later call throws.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SelectionLivesListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private SelectionLivesListAdapter.BottomViewHolder target;

  public SelectionLivesListAdapter$BottomViewHolder_ViewBinding(
      SelectionLivesListAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionLivesListAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is nulled, so a repeated unbind fails at the check
    // above rather than running twice.
    this.target = null;

    target.tvBottom = null;
  }
}
