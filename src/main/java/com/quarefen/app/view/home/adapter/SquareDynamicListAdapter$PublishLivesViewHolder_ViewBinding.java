/*
 * Attaches the fourteen views of a live-news row to PublishLivesViewHolder when the holder is
 * built, and nulls them on unbind. Besides the author header and the follow button it shares with
 * the other post rows, it binds the cover and three status panels with their notice text, animated
 * image and hot counters. The adapter makes at most one panel visible per bind, but all three ids
 * must exist in the layout, because every lookup is required.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SquareDynamicListAdapter$PublishLivesViewHolder_ViewBinding implements Unbinder {
  private SquareDynamicListAdapter.PublishLivesViewHolder target;

  public SquareDynamicListAdapter$PublishLivesViewHolder_ViewBinding(
      SquareDynamicListAdapter.PublishLivesViewHolder target, View source) {
    this.target = target;

    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // The adapter casts this cover's layout params to RelativeLayout.LayoutParams, so in
    // item_square_publish_lives its parent has to remain a RelativeLayout.
    target.iv_lives_cover = Utils.findRequiredViewAsType(source, R.id.iv_lives_cover, "field 'iv_lives_cover'", RoundedImageView.class);
    // All three panels are looked up even though at most one shows at a time; if any one is
    // absent, the whole binding fails with IllegalStateException.
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.ll_ing = Utils.findRequiredViewAsType(source, R.id.ll_ing, "field 'll_ing'", LinearLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_lives_ing = Utils.findRequiredViewAsType(source, R.id.iv_lives_ing, "field 'iv_lives_ing'", ImageView.class);
    target.tv_ing_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_ing_hot_count, "field 'tv_ing_hot_count'", TextView.class);
    target.tv_end_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_end_hot_count, "field 'tv_end_hot_count'", TextView.class);
    target.tv_follow_user = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tv_follow_user'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareDynamicListAdapter.PublishLivesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works once: target is nulled before the views, so a repeat call throws.
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.iv_lives_cover = null;
    target.ll_notice = null;
    target.ll_ing = null;
    target.ll_end = null;
    target.tv_notice = null;
    target.iv_lives_ing = null;
    target.tv_ing_hot_count = null;
    target.tv_end_hot_count = null;
    target.tv_follow_user = null;
  }
}
