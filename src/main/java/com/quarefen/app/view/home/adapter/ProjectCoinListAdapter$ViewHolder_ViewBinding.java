/*
 * Fills the coin grid holder's four views from an item_grid_link row by id, each checked against
 * its expected type, and nulls them again in unbind. findRequiredViewAsType throws
 * IllegalStateException naming the quoted field when an id is absent or of another type, so the
 * layout must contain all four.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectCoinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectCoinListAdapter.ViewHolder target;

  public ProjectCoinListAdapter$ViewHolder_ViewBinding(ProjectCoinListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", LinearLayout.class);
    target.iv_link = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'iv_link'", ImageView.class);
    target.tv_link_name = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tv_link_name'", TextView.class);
    target.iv_has_more = Utils.findRequiredViewAsType(source, R.id.iv_has_more, "field 'iv_has_more'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectCoinListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.item_view = null;
    target.iv_link = null;
    target.tv_link_name = null;
    target.iv_has_more = null;
  }
}
