/*
 * Connects a NewViewHolder to its row views. The constructor assigns a picture, three text views
 * and a divider from the inflated layout to the holder's package-private fields. unbind() nulls
 * them all and drops the target, and any later call throws. ButterKnife.bind in the holder's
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

public class ProjectContentProjectAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private ProjectContentProjectAdapter.NewViewHolder target;

  @UiThread
  public ProjectContentProjectAdapter$NewViewHolder_ViewBinding(
      ProjectContentProjectAdapter.NewViewHolder target, View source) {
    this.target = target;

    // The four typed lookups throw if an id is missing or has the wrong view type, and the quoted
    // field name appears in the message.
    target.iv_item_project_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_project_pic, "field 'iv_item_project_pic'", ImageView.class);
    target.tv_item_project_name = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tv_item_project_name'", TextView.class);
    target.tv_item_project_title = Utils.findRequiredViewAsType(source, R.id.tv_item_project_title, "field 'tv_item_project_title'", TextView.class);
    target.tv_item_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_project_desc, "field 'tv_item_project_desc'", TextView.class);
    // The divider is fetched as a plain View with no type check.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContentProjectAdapter.NewViewHolder target = this.target;
    // The target reference is cleared before the fields, so unbinding twice fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_project_pic = null;
    target.tv_item_project_name = null;
    target.tv_item_project_title = null;
    target.tv_item_project_desc = null;
    target.view_line = null;
  }
}
