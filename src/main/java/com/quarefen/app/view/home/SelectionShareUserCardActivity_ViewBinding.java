/*
 * Binds the activity's annotated view fields by looking up each layout id in a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, so it must run after setContentView has inflated the layout. Every lookup is
 * required: a missing id or a view of another type throws, and the quoted field string goes into
 * that error message.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SelectionShareUserCardActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as already cleared.
     */
    private SelectionShareUserCardActivity target;

    @UiThread
    public SelectionShareUserCardActivity_ViewBinding(SelectionShareUserCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectionShareUserCardActivity_ViewBinding(SelectionShareUserCardActivity target, View source) {
        this.target = target;

        // Field names do not always match their ids: communityImg reads community_img and
        // medal_recycle reads medal_share_recycle. A renamed layout id therefore has to match both
        // here and in the BindView annotations.
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.iv_back_view = Utils.findRequiredViewAsType(source, R.id.iv_back_view, "field 'iv_back_view'", RelativeLayout.class);
        target.iv_column_top = Utils.findRequiredViewAsType(source, R.id.iv_column_top, "field 'iv_column_top'", RoundedImageView.class);
        target.iv_gray_back = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'iv_gray_back'", ImageView.class);
        target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
        target.communityImg = Utils.findRequiredViewAsType(source, R.id.community_img, "field 'communityImg'", ImageView.class);
        target.tv_user_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tv_user_nick_name'", TextView.class);
        target.tv_article_num = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tv_article_num'", CustomDigitalTextview.class);
        target.tv_lives_num = Utils.findRequiredViewAsType(source, R.id.tv_lives_num, "field 'tv_lives_num'", CustomDigitalTextview.class);
        target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", CustomDigitalTextview.class);
        target.tv_weiwen_num = Utils.findRequiredViewAsType(source, R.id.tv_weiwen_num, "field 'tv_weiwen_num'", CustomDigitalTextview.class);
        target.tv_user_desc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tv_user_desc'", TextView.class);
        target.img_share_code = Utils.findRequiredViewAsType(source, R.id.img_share_code, "field 'img_share_code'", ImageView.class);
        target.medal_recycle = Utils.findRequiredViewAsType(source, R.id.medal_share_recycle, "field 'medal_recycle'", RecyclerView.class);
        target.ll_new_article = Utils.findRequiredViewAsType(source, R.id.ll_new_article, "field 'll_new_article'", LinearLayout.class);
        target.tv_article_time = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tv_article_time'", TextView.class);
        target.tv_article_title = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tv_article_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectionShareUserCardActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views, so any use of these
        // fields after unbind meets null.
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
