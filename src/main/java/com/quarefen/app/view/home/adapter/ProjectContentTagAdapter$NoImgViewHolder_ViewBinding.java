/*
 * Connects a NoImgViewHolder to the views of its row and later releases them. The constructor
 * looks up four views in the source view by id and stores them in the holder's fields. unbind
 * detaches the holder and nulls those fields, and it may run only once per binding.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectContentTagAdapter$NoImgViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which lets a second unbind call be
   * detected.
   */
  private ProjectContentTagAdapter.NoImgViewHolder target;

  public ProjectContentTagAdapter$NoImgViewHolder_ViewBinding(ProjectContentTagAdapter.NoImgViewHolder target,
      View source) {
    this.target = target;

    target.item_title_textview = Utils.findRequiredViewAsType(source, R.id.item_project_title_textview, "field 'item_title_textview'", TextView.class);
    // The view with id tv_tag_name is stored in the field named item_zhuanti_author.
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ProjectContentTagAdapter.NoImgViewHolder target = this.target;
    // A second unbind call finds the reference already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
