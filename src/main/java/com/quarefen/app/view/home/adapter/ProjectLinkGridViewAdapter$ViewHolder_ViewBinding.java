/*
 * Fills the link icon, link name and more-indicator views of a
 * ProjectLinkGridViewAdapter.ViewHolder by id, each checked as an ImageView or TextView, and nulls
 * them on unbind. A second unbind on the same binding throws IllegalStateException, because the
 * holder reference is already cleared.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectLinkGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value afterwards marks the binding as released.
   */
  private ProjectLinkGridViewAdapter.ViewHolder target;

  public ProjectLinkGridViewAdapter$ViewHolder_ViewBinding(ProjectLinkGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_link = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'iv_link'", ImageView.class);
    target.tv_link_name = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tv_link_name'", TextView.class);
    target.iv_has_more = Utils.findRequiredViewAsType(source, R.id.iv_has_more, "field 'iv_has_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectLinkGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_link = null;
    target.tv_link_name = null;
    target.iv_has_more = null;
  }
}
