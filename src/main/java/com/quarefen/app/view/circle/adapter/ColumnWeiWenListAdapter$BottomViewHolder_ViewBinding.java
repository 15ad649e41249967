/*
 * Binds the footer row's tv_bottom text view to BottomViewHolder.tvBottom and clears that
 * reference again on unbind.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ColumnWeiWenListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private ColumnWeiWenListAdapter.BottomViewHolder target;

  public ColumnWeiWenListAdapter$BottomViewHolder_ViewBinding(
      ColumnWeiWenListAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnWeiWenListAdapter.BottomViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottom = null;
  }
}
