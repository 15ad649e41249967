/*
 * Binds the title, nested list and expand button of the list-module holder to its layout, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor calls this constructor with
 * the inflated row. unbind must run at most once, because it throws when target is already null.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectAContentAdapter$ContentListViewHolder_ViewBinding implements Unbinder {
  private ProjectAContentAdapter.ContentListViewHolder target;

  public ProjectAContentAdapter$ContentListViewHolder_ViewBinding(ProjectAContentAdapter.ContentListViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row with the named type, or the lookup throws while the holder is
    // being built.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectAContentAdapter.ContentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_module_title = null;
    target.recyclerview_data = null;
    target.btn_expend = null;
  }
}
