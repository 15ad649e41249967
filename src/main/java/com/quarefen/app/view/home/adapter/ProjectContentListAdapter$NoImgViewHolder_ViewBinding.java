/*
 * Connects a NoImgViewHolder to the views of its row. The constructor looks up four views in the
 * inflated layout by id and stores them in the holder's fields, and unbind() later clears those
 * fields again. ButterKnife.bind in the holder's constructor creates this object.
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

public class ProjectContentListAdapter$NoImgViewHolder_ViewBinding implements Unbinder {
  private ProjectContentListAdapter.NoImgViewHolder target;

  @UiThread
  public ProjectContentListAdapter$NoImgViewHolder_ViewBinding(
      ProjectContentListAdapter.NoImgViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type, and the quoted
    // field name appears in the error. In this layout the author text comes from tv_tag_name.
    target.item_title_textview = Utils.findRequiredViewAsType(source, R.id.item_project_title_textview, "field 'item_title_textview'", TextView.class);
    target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'item_zhuanti_author'", TextView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectContentListAdapter.NoImgViewHolder target = this.target;
    // A second call throws, because the target reference is set to null before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title_textview = null;
    target.item_zhuanti_author = null;
    target.iv_tag = null;
    target.item_history_nohead_line = null;
  }
}
