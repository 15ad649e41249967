/*
 * Binds the one TextView of a BottomViewHolder from its item view and lets the adapter release it
 * later through unbind, which can succeed only once per binding.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ColumnDynamicListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private ColumnDynamicListAdapter.BottomViewHolder target;

  public ColumnDynamicListAdapter$BottomViewHolder_ViewBinding(
      ColumnDynamicListAdapter.BottomViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the item view has no tv_bottom or the view at that id is not
    // a TextView.
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnDynamicListAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottom = null;
  }
}
