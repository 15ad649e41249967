package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

/**
 * Fills NewViewHolder's fields from item_project_character_b. Each lookup throws if the id is
 * missing or the view is not the expected type.
 */
public class ProjectBContentProjectAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentProjectAdapter.NewViewHolder target;

  public ProjectBContentProjectAdapter$NewViewHolder_ViewBinding(ProjectBContentProjectAdapter.NewViewHolder target,
      View source) {
    this.target = target;

    target.iv_item_project_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_project_pic, "field 'iv_item_project_pic'", CircleImageView.class);
    target.tv_item_project_name = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tv_item_project_name'", TextView.class);
    // tv_item_project_title is only in this holder, and the adapter fills it with the bean's
    // intro.
    target.tv_item_project_title = Utils.findRequiredViewAsType(source, R.id.tv_item_project_title, "field 'tv_item_project_title'", TextView.class);
    target.tv_item_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_project_desc, "field 'tv_item_project_desc'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing the fields drops the holder's references to the row's
    // views.
    ProjectBContentProjectAdapter.NewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_project_pic = null;
    target.tv_item_project_name = null;
    target.tv_item_project_title = null;
    target.tv_item_project_desc = null;
    target.view_line = null;
  }
}
