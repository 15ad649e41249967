/*
 * Connects a NormalViewHolder of the project adapter to its row views. The constructor copies a
 * picture, two text views and a divider from the inflated layout into the holder's fields.
 * unbind() nulls the fields once and throws on any repeat. ButterKnife.bind in the holder's
 * constructor creates this object.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectContentProjectAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectContentProjectAdapter.NormalViewHolder target;

  @UiThread
  public ProjectContentProjectAdapter$NormalViewHolder_ViewBinding(
      ProjectContentProjectAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // Unlike NewViewHolder's binding, no title view is looked up. The row has only a name and a
    // description.
    target.iv_item_project_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_project_pic, "field 'iv_item_project_pic'", ImageView.class);
    target.tv_item_project_name = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tv_item_project_name'", TextView.class);
    target.tv_item_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_project_desc, "field 'tv_item_project_desc'", TextView.class);
    // Any View type is accepted for the divider.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContentProjectAdapter.NormalViewHolder target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_project_pic = null;
    target.tv_item_project_name = null;
    target.tv_item_project_desc = null;
    target.view_line = null;
  }
}
