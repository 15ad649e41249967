/*
 * Assigns ShareUserCardActivity's view fields from the layout by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run. The two-argument constructor resolves each id with
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type and names the
 * field in its message. unbind may run only once per instance.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShareUserCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set to null by unbind, and that null marks
   * the binding as cleared.
   */
  private ShareUserCardActivity target;

  /**
   * Uses the whole window content as the lookup root.
   */
  public ShareUserCardActivity_ViewBinding(ShareUserCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must succeed and match its declared class. Otherwise construction fails, naming
   * the field, before the activity uses any view.
   */
  public ShareUserCardActivity_ViewBinding(ShareUserCardActivity target, View source) {
    this.target = target;

    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_back_view = Utils.findRequiredViewAsType(source, R.id.iv_back_view, "field 'iv_back_view'", RelativeLayout.class);
    target.iv_column_top = Utils.findRequiredViewAsType(source, R.id.iv_column_top, "field 'iv_column_top'", RoundedImageView.class);
    target.iv_gray_back = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'iv_gray_back'", ImageView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    // The layout id community_img differs from the field name communityImg, so changing either one
    // means updating this line.
    target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_article_num = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tv_article_num'", CustomDigitalTextview.class);
    target.tv_lives_num = Utils.findRequiredViewAsType(source, R.id.tv_lives_num, "field 'tv_lives_num'", CustomDigitalTextview.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", CustomDigitalTextview.class);
    target.tv_weiwen_num = Utils.findRequiredViewAsType(source, R.id.tv_weiwen_num, "field 'tv_weiwen_num'", CustomDigitalTextview.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    target.img_share_code = Utils.findRequiredViewAsType(source, R.id.img_share_code, "field 'img_share_code'", ImageView.class);
    // The field medal_recycle is bound to the id medal_share_recycle.
    target.medal_recycle = Utils.findRequiredViewAsType(source, R.id.medal_share_recycle, "field 'medal_recycle'", RecyclerView.class);
    target.ll_new_article = Utils.findRequiredViewAsType(source, R.id.ll_new_article, "field 'll_new_article'", LinearLayout.class);
    target.tv_article_time = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tv_article_time'", TextView.class);
    target.tv_article_title = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tv_article_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareUserCardActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer references the activity.
    this.target = null;

    target.ll_data = null;
    target.ll_share = null;
    target.iv_back_view = null;
    target.iv_column_top = null;
    target.iv_gray_back = null;
    target.iv_user_head = null;
    target.communityImg = null;
    target.tv_user_nick_name = null;
    target.tv_article_num = null;
    target.tv_lives_num = null;
    target.tv_fans_num = null;
    target.tv_weiwen_num = null;
    target.tv_user_desc = null;
    target.img_share_code = null;
    target.medal_recycle = null;
    target.ll_new_article = null;
    target.tv_article_time = null;
    target.tv_article_title = null;
  }
}
