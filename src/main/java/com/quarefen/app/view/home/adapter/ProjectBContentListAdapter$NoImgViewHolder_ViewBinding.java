/*
 * Binds the views of a list row that has no cover image to the fields of
 * ProjectBContentListAdapter.NoImgViewHolder, and clears those fields on unbind. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's class name.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectBContentListAdapter$NoImgViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentListAdapter.NoImgViewHolder target;

  public ProjectBContentListAdapter$NoImgViewHolder_ViewBinding(ProjectBContentListAdapter.NoImgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the row layout lacks the
    // id or the view is not of the requested type.
    target.item_title_textview = Utils.findRequiredViewAsType(source, R.id.item_project_title_textview, "field 'item_title_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ProjectBContentListAdapter.NoImgViewHolder target = this.target;
    // A second unbind fails here, because target is cleared before the holder's fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
