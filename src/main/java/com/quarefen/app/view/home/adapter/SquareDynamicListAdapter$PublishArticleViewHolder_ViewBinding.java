/*
 * Assigns the twelve views of an article row that the adapter fills onto PublishArticleViewHolder,
 * and clears them on unbind. These are the author avatar, badge, name and time, the title and
 * cover, the like and share controls, and the follow button. The holder's constructor starts this
 * through ButterKnife.bind, so the layout passed in must carry every id listed here. The only
 * state is the target reference, which unbind empties first, so each binding can be released once.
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

public class SquareDynamicListAdapter$PublishArticleViewHolder_ViewBinding implements Unbinder {
  private SquareDynamicListAdapter.PublishArticleViewHolder target;

  public SquareDynamicListAdapter$PublishArticleViewHolder_ViewBinding(
      SquareDynamicListAdapter.PublishArticleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description when the id is
    // absent from source or the view found is not the requested class, so a layout change fails
    // when the holder is created rather than later during binding.
    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", TextView.class);
    // The adapter casts this cover's layout params to LinearLayout.LayoutParams, so its parent in
    // item_square_publish_article has to stay a LinearLayout.
    target.iv_article_cover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'iv_article_cover'", RoundedImageView.class);
    target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_item_zan = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'tv_item_zan'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.tv_item_share = Utils.findRequiredViewAsType(source, R.id.tv_item_share, "field 'tv_item_share'", TextView.class);
    target.tv_follow_user = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tv_follow_user'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareDynamicListAdapter.PublishArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeated unbind throws above instead of
    // touching a holder that was already released.
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
    target.iv_article_cover = null;
    target.ll_zan = null;
    target.iv_zan = null;
    target.tv_item_zan = null;
    target.ll_share = null;
    target.tv_item_share = null;
    target.tv_follow_user = null;
  }
}
