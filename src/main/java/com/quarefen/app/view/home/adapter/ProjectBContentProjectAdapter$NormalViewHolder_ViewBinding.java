package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * Fills NormalViewHolder's fields from item_project_project_b. Each lookup throws if the id is
 * missing or the view is not the expected type.
 */
public class ProjectBContentProjectAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentProjectAdapter.NormalViewHolder target;

  public ProjectBContentProjectAdapter$NormalViewHolder_ViewBinding(ProjectBContentProjectAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.iv_item_project_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_project_pic, "field 'iv_item_project_pic'", CircleImageView.class);
    target.tv_item_project_name = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tv_item_project_name'", TextView.class);
    target.tv_item_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_project_desc, "field 'tv_item_project_desc'", TextView.class);
    // view_line is bound as a plain View, since only its visibility is changed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ProjectBContentProjectAdapter.NormalViewHolder target = this.target;
    // A second unbind throws. Clearing the fields drops the holder's references to the row's
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_project_pic = null;
    target.tv_item_project_name = null;
    target.tv_item_project_desc = null;
    target.view_line = null;
  }
}
