/*
 * Binds the three views of the tag-module holder, whose row uses the same layout as the list
 * module, and nulls them on unbind. ButterKnife.bind in the holder's constructor calls this
 * constructor. A second unbind throws because target is already null.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectAContentAdapter$ContentTagViewHolder_ViewBinding implements Unbinder {
  private ProjectAContentAdapter.ContentTagViewHolder target;

  public ProjectAContentAdapter$ContentTagViewHolder_ViewBinding(ProjectAContentAdapter.ContentTagViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires its id in the row with the named type, otherwise creating the holder
    // throws.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectAContentAdapter.ContentTagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_module_title = null;
    target.recyclerview_data = null;
    target.btn_expend = null;
  }
}
