/*
 * Connects a NormalViewHolder to the five views of its row. The constructor finds each view in the
 * inflated layout by id and assigns it to the holder's matching package-private field. unbind()
 * drops the target and nulls every field, and it can succeed only once. ButterKnife.bind in the
 * holder's constructor creates this object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ProjectContentListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectContentListAdapter.NormalViewHolder target;

  @UiThread
  public ProjectContentListAdapter$NormalViewHolder_ViewBinding(
      ProjectContentListAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // The cover must be a RoundedImageView, or the lookup throws and names the field. The author
    // text here comes from item_project_author, while the no-image layout uses tv_tag_name.
    target.item_cover_imageview = Utils.findRequiredViewAsType(source, R.id.item_cover_imageview, "field 'item_cover_imageview'", RoundedImageView.class);
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.item_project_author, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    // The divider is looked up without a type check, so any View type is accepted.
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContentListAdapter.NormalViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cover_imageview = null;
    target.item_name_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
