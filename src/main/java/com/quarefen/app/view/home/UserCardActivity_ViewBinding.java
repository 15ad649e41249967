/*
 * Binds UserCardActivity's view fields to the views in its layout and clears them again. Each id
 * is looked up under the source view with findRequiredViewAsType, which throws when a view is
 * missing or of the wrong class. unbind nulls every field once and throws if it is called a second
 * time.
 */
package com.quarefen.app.view.home;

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

public class UserCardActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; the null afterwards also marks the bindings as
	 * cleared.
	 */
	private UserCardActivity target;

	/**
	 * Uses the window's decor view as the root, so the lookups search the whole window and need
	 * setContentView to have inflated the layout first.
	 */
	public UserCardActivity_ViewBinding(UserCardActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public UserCardActivity_ViewBinding(UserCardActivity target, View source) {
		this.target = target;

		// Each string names the field in the error thrown when the id is absent or the view is not
		// of the given class.
		target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
		target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
		target.scroll_view_share = Utils.findRequiredViewAsType(source, R.id.scroll_view_share, "field 'scroll_view_share'", ScrollView.class);
		target.iv_back_view = Utils.findRequiredViewAsType(source, R.id.iv_back_view, "field 'iv_back_view'", RelativeLayout.class);
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
		target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
		// Some ids do not follow the field names, for example community_img here and the
		// fragment_*_layout ids below. A layout change must keep these ids, whatever the fields
		// are called.
		target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
		target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
		target.tv_read_num = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tv_read_num'", CustomDigitalTextview.class);
		target.tv_article_num = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tv_article_num'", CustomDigitalTextview.class);
		target.tv_lives_num = Utils.findRequiredViewAsType(source, R.id.tv_lives_num, "field 'tv_lives_num'", CustomDigitalTextview.class);
		target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", CustomDigitalTextview.class);
		target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
		target.viewColumnInfo = Utils.findRequiredViewAsType(source, R.id.view_column_info, "field 'viewColumnInfo'", LinearLayout.class);
		target.wechatNameView = Utils.findRequiredViewAsType(source, R.id.fragment_gongzhonghao_layout, "field 'wechatNameView'", LinearLayout.class);
		target.wechatView = Utils.findRequiredViewAsType(source, R.id.fragment_wx_layout, "field 'wechatView'", LinearLayout.class);
		target.phoneView = Utils.findRequiredViewAsType(source, R.id.fragment_mobile_layout, "field 'phoneView'", LinearLayout.class);
		target.twitterView = Utils.findRequiredViewAsType(source, R.id.fragment_twitter_layout, "field 'twitterView'", LinearLayout.class);
		target.emailView = Utils.findRequiredViewAsType(source, R.id.fragment_mail_layout, "field 'emailView'", LinearLayout.class);
		target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_gongzhonghao, "field 'tvWechatName'", TextView.class);
		target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWechat'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvPhone'", TextView.class);
		target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
		target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvEmail'", TextView.class);
		target.img_share_code = Utils.findRequiredViewAsType(source, R.id.img_share_code, "field 'img_share_code'", ImageView.class);
	}

	@Override
	public void unbind() {
		UserCardActivity target = this.target;
		// A second unbind fails fast instead of quietly clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so this object no longer holds the activity.
		this.target = null;

		// Nulls each field the constructor set. Code in UserCardActivity that touches one of these
		// views after unbind would meet null.
		target.rl_data = null;
		target.ll_share = null;
		target.scroll_view_share = null;
		target.iv_back_view = null;
		target.iv_back = null;
		target.iv_user_head = null;
		target.communityImg = null;
		target.tv_user_nick_name = null;
		target.tv_read_num = null;
		target.tv_article_num = null;
		target.tv_lives_num = null;
		target.tv_fans_num = null;
		target.tv_user_desc = null;
		target.viewColumnInfo = null;
		target.wechatNameView = null;
		target.wechatView = null;
		target.phoneView = null;
		target.twitterView = null;
		target.emailView = null;
		target.tvWechatName = null;
		target.tvWechat = null;
		target.tvPhone = null;
		target.tvTwitter = null;
		target.tvEmail = null;
		target.img_share_code = null;
	}
}
