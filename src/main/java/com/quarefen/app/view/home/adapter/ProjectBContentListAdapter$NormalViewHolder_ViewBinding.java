/*
 * Fills the four view fields of ProjectBContentListAdapter.NormalViewHolder from an inflated row
 * and nulls them on unbind. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's class name.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProjectBContentListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentListAdapter.NormalViewHolder target;

  public ProjectBContentListAdapter$NormalViewHolder_ViewBinding(ProjectBContentListAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws IllegalStateException with the quoted field text if the id is absent or the
    // view is not the RoundedImageView or TextView asked for.
    target.item_cover_imageview = Utils.findRequiredViewAsType(source, R.id.item_cover_imageview, "field 'item_cover_imageview'", RoundedImageView.class);
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.item_project_author, "field 'item_zhuanti_author'", TextView.class);
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ProjectBContentListAdapter.NormalViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null before the holder's fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cover_imageview = null;
    target.item_name_textview = null;
    target.item_zhuanti_author = null;
    target.item_history_nohead_line = null;
  }
}
