/*
 * Looks up the root, title, cover and time views of IndexNewsListAdapter.SpecialTopicViewHolder in
 * the special topic item layout and stores them in the holder. unbind() nulls them and clears
 * target, and throws IllegalStateException on a second call.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexNewsListAdapter$SpecialTopicViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.SpecialTopicViewHolder target;

  public IndexNewsListAdapter$SpecialTopicViewHolder_ViewBinding(IndexNewsListAdapter.SpecialTopicViewHolder target,
      View source) {
    this.target = target;

    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tv_special_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_special_topic_title, "field 'tv_special_topic_title'", TextView.class);
    // The cover is a RoundedImageView that the adapter resizes from the screen width. A view of
    // another class here makes the lookup throw IllegalStateException before any bind runs.
    target.ivSpecialTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_special_topic_cover, "field 'ivSpecialTopicCover'", RoundedImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.SpecialTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tv_special_topic_title = null;
    target.ivSpecialTopicCover = null;
    target.tvTime = null;
  }
}
