/*
 * Connects a coin row holder to its views for ButterKnife. The constructor finds the title
 * TextView and the inner RecyclerView by id inside source and stores them on the holder. unbind()
 * clears them again.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectBContentAdapter$ContentCoinViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentAdapter.ContentCoinViewHolder target;

  public ProjectBContentAdapter$ContentCoinViewHolder_ViewBinding(
          ProjectBContentAdapter.ContentCoinViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view has another type.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProjectBContentAdapter.ContentCoinViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_module_title = null;
    target.recyclerview_data = null;
  }
}
