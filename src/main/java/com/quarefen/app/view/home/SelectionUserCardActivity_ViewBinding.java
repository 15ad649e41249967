/*
 * Connects each annotated field of SelectionUserCardActivity to its view in the inflated layout
 * and clears those fields again on unbind. ButterKnife.bind(activity) creates an instance through
 * the one-argument constructor, which searches the activity's decor view; the two-argument form
 * accepts any root view. Lookups run on the UI thread and must happen after setContentView, since
 * every view here is required. unbind nulls the same fields and can succeed only once per
 * instance.
 */
package com.quarefen.app.view.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectionUserCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which also marks the binding as
   * cleared.
   */
  private SelectionUserCardActivity target;

  @UiThread
  public SelectionUserCardActivity_ViewBinding(SelectionUserCardActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across all content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionUserCardActivity_ViewBinding(SelectionUserCardActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or wrong type throws, naming the field from the description string, so a layout change
    // that drops or retypes one of these ids fails at bind time rather than later.
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.scroll_view_share = Utils.findRequiredViewAsType(source, R.id.scroll_view_share, "field 'scroll_view_share'", ScrollView.class);
    target.iv_column_top = Utils.findRequiredViewAsType(source, R.id.iv_column_top, "field 'iv_column_top'", RoundedImageView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
    target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
    target.tv_article_num = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tv_article_num'", CustomDigitalTextview.class);
    target.tv_lives_num = Utils.findRequiredViewAsType(source, R.id.tv_lives_num, "field 'tv_lives_num'", CustomDigitalTextview.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", CustomDigitalTextview.class);
    target.tv_weiwen_num = Utils.findRequiredViewAsType(source, R.id.tv_weiwen_num, "field 'tv_weiwen_num'", CustomDigitalTextview.class);
    target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
    target.viewColumnInfo = Utils.findRequiredViewAsType(source, R.id.view_column_info, "field 'viewColumnInfo'", LinearLayout.class);
    // Field names and layout ids differ for the contact rows and their texts, e.g. wechatNameView
    // is bound to fragment_gongzhonghao_layout; a renamed id has to change both here and in the
    // activity's @BindView annotation.
    target.wechatNameView = Utils.findRequiredViewAsType(source, R.id.fragment_gongzhonghao_layout, "field 'wechatNameView'", LinearLayout.class);
    target.wechatView = Utils.findRequiredViewAsType(source, R.id.fragment_wx_layout, "field 'wechatView'", LinearLayout.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.fragment_mobile_layout, "field 'phoneView'", LinearLayout.class);
    target.twitterView = Utils.findRequiredViewAsType(source, R.id.fragment_twitter_layout, "field 'twitterView'", LinearLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.fragment_mail_layout, "field 'emailView'", LinearLayout.class);
    target.xingqiuView = Utils.findRequiredViewAsType(source, R.id.fragment_xingqiu_layout, "field 'xingqiuView'", LinearLayout.class);
    target.weiboView = Utils.findRequiredViewAsType(source, R.id.fragment_weibo_layout, "field 'weiboView'", LinearLayout.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_gongzhonghao, "field 'tvWechatName'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWechat'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvPhone'", TextView.class);
    target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvEmail'", TextView.class);
    target.tvXingqiuName = Utils.findRequiredViewAsType(source, R.id.tv_xingqiu, "field 'tvXingqiuName'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.medal_recycle = Utils.findRequiredViewAsType(source, R.id.medal_card_recycle, "field 'medal_recycle'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectionUserCardActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the guard above trip on any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; after this, any
    // access to them from the activity yields null.
    target.rl_data = null;
    target.scroll_view_share = null;
    target.iv_column_top = null;
    target.iv_user_head = null;
    target.communityImg = null;
    target.tv_user_nick_name = null;
    target.tv_article_num = null;
    target.tv_lives_num = null;
    target.tv_fans_num = null;
    target.tv_weiwen_num = null;
    target.tv_user_desc = null;
    target.viewColumnInfo = null;
    target.wechatNameView = null;
    target.wechatView = null;
    target.phoneView = null;
    target.twitterView = null;
    target.emailView = null;
    target.xingqiuView = null;
    target.weiboView = null;
    target.tvWechatName = null;
    target.tvWechat = null;
    target.tvPhone = null;
    target.tvTwitter = null;
    target.tvEmail = null;
    target.tvXingqiuName = null;
    target.tvWeibo = null;
    target.medal_recycle = null;
    target.iv_close = null;
  }
}
