/*
 * Fills the five view fields of a NormalViewHolder from its row view and clears them again. Each
 * view is looked up by id, and every one except the divider line is checked against the widget
 * class its field expects. A missing view makes the lookup throw. unbind nulls the stored holder
 * before its fields, so a repeated call fails the null check and throws IllegalStateException.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProjectContentTagAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectContentTagAdapter.NormalViewHolder target;

  public ProjectContentTagAdapter$NormalViewHolder_ViewBinding(ProjectContentTagAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // The cover must be a RoundedImageView, because the holder's field has that type.
    target.item_cover_imageview = Utils.findRequiredViewAsType(source, R.id.item_cover_imageview, "field 'item_cover_imageview'", RoundedImageView.class);
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.item_project_author, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    // The divider is stored as a plain View, so no class check is made for it.
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ProjectContentTagAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cover_imageview = null;
    target.item_name_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
