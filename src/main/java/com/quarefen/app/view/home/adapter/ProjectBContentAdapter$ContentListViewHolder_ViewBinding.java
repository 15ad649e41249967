/*
 * Connects a list row holder to its title, inner RecyclerView and expand button for ButterKnife.
 * The constructor assigns them from source by id, and unbind() nulls them and detaches from the
 * holder.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectBContentAdapter$ContentListViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentAdapter.ContentListViewHolder target;

  public ProjectBContentAdapter$ContentListViewHolder_ViewBinding(
          ProjectBContentAdapter.ContentListViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if source lacks the id or the view is of
    // another type.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectBContentAdapter.ContentListViewHolder target = this.target;
    // The target is cleared before the fields, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_module_title = null;
    target.recyclerview_data = null;
    target.btn_expend = null;
  }
}
