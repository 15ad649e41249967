/*
 * Binds an article browser screen to its layout: each widget looked up in a root view is stored
 * into a field of a BrowserActivity, and several of them get a click listener. The second
 * constructor does all lookups and listener wiring in one pass, and the first supplies the
 * activity's decor view as the root. Every click listener forwards to the same
 * BrowserActivity.onClick, so that method has to tell the sources apart by the view it receives.
 * unbind undoes both halves: it nulls the activity's fields, detaches the listeners and drops the
 * held views, and it may run only once.
 */
package com.quarefen.app.view.article;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.MyRoundImageView;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.view.BadgeButton;

/**
 * Implements ButterKnife's Unbinder, so whoever builds this binding should keep it and call unbind
 * when the activity's views are no longer in use.
 */
public class BrowserActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind checks it to tell a first call from a
     * repeated one, then clears it.
     */
    private BrowserActivity target;

    /**
     * Holds the eight views that got a click listener so unbind can detach them later. Three of
     * them, the share rows, have no matching field on the activity, so these fields are the only
     * references this object keeps to them.
     */
    private View view2131298964;
    private View view2131298864;
    private View view2131298524;
    private View view2131297880;
    private View view2131298032;
    private View view2131298030;
    private View view2131298031;
    private View view2131298531;

    /**
     * Uses the window's decor view as the search root. The activity's content must already be set
     * before this runs, or every required lookup below fails.
     */
    public BrowserActivity_ViewBinding(BrowserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in a fixed order and stops at the first failure. If any one view is missing
     * or has an unexpected class, construction ends with an exception and the fields after it stay
     * unassigned. The listeners are attached only to views found in this pass.
     */
    public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the id under source and casts the result to the given
        // class. The quoted description is what appears in the exception message when the id is
        // absent or the cast fails, so it names the field to look at.
        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        target.tvTagFollow = Utils.findRequiredViewAsType(source, R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
        target.tvTitleNameTop = Utils.findRequiredViewAsType(source, R.id.tv_title_name_top, "field 'tvTitleNameTop'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
        target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
        // The right-hand badge is typed as ezy's BadgeButton, so the layout must declare that
        // exact widget class under this id, not a plain TextView.
        target.viewTitleBarRightTextviewDot = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'viewTitleBarRightTextviewDot'", BadgeButton.class);
        target.linFeedBack = Utils.findRequiredViewAsType(source, R.id.lin_feed_back, "field 'linFeedBack'", LinearLayout.class);
        target.tvArtTitle = Utils.findRequiredViewAsType(source, R.id.tv_art_title, "field 'tvArtTitle'", TextView.class);
        // The author picture here is a MyRoundImageView, while the title-bar author picture bound
        // further down is a CircleImageView. Changing either widget in the layout needs the
        // matching change here.
        target.ciItemAuthorPic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ciItemAuthorPic'", MyRoundImageView.class);
        target.imgAuthorType = Utils.findRequiredViewAsType(source, R.id.img_author_type, "field 'imgAuthorType'", ImageView.class);
        target.tvItemAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tvItemAuthorName'", TextView.class);
        target.tvItemPostTime = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tvItemPostTime'", TextView.class);
        target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
        // The field name does not follow the id. followText is filled from tv_item_post_follow, so
        // a search by id will not find it under a similar field name.
        target.followText = Utils.findRequiredViewAsType(source, R.id.tv_item_post_follow, "field 'followText'", TextView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.ciItemAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ci_item_author_info, "field 'ciItemAuthorInfo'", RelativeLayout.class);
        target.viewCoinTag = Utils.findRequiredViewAsType(source, R.id.view_coin_tag, "field 'viewCoinTag'", LinearLayout.class);
        target.recyclerViewWordBlock = Utils.findRequiredViewAsType(source, R.id.recyclerview_word_block, "field 'recyclerViewWordBlock'", RecyclerView.class);
        target.rl_takeaway = Utils.findRequiredViewAsType(source, R.id.rl_takeaway, "field 'rl_takeaway'", RelativeLayout.class);
        target.tv_takeaway = Utils.findRequiredViewAsType(source, R.id.tv_takeaway, "field 'tv_takeaway'", TextView.class);
        target.rlArtHead = Utils.findRequiredViewAsType(source, R.id.rl_art_head, "field 'rlArtHead'", LinearLayout.class);
        // The WebView is referenced only through this field. After unbind the activity loses this
        // handle, so any teardown of the web view has to happen before that call.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.animationViewArt = Utils.findRequiredViewAsType(source, R.id.animation_view_art, "field 'animationViewArt'", ImageView.class);
        target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
        target.tvNetPic = Utils.findRequiredViewAsType(source, R.id.tv_net_pic, "field 'tvNetPic'", TextView.class);
        target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
        target.rlReSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rlReSatrt'", RelativeLayout.class);
        target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
        target.rvCorrelation = Utils.findRequiredViewAsType(source, R.id.rv_correlation, "field 'rvCorrelation'", RecyclerView.class);
        target.llInfoBottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'llInfoBottom'", LinearLayout.class);
        target.tvBottomAuthorPic = Utils.findRequiredViewAsType(source, R.id.tv_bottom_author_pic, "field 'tvBottomAuthorPic'", MyRoundImageView.class);
        target.tvBottomAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_bottom_author_name, "field 'tvBottomAuthorName'", TextView.class);
        target.tvBottomSetting = Utils.findRequiredViewAsType(source, R.id.tv_bottom_setting, "field 'tvBottomSetting'", TextView.class);
        target.rlArtBottom = Utils.findRequiredViewAsType(source, R.id.rl_art_bottom, "field 'rlArtBottom'", RelativeLayout.class);
        target.rlVideoThumb = Utils.findRequiredViewAsType(source, R.id.rl_video_thumb, "field 'rlVideoThumb'", RelativeLayout.class);
        target.imgVideoThumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'imgVideoThumb'", RoundedImageView.class);
        // This id and the next four carry an "_a" suffix, which keeps them separate from similar
        // ids such as tv_net_pic and tv_comment bound elsewhere in this constructor.
        target.commentRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_comment_a, "field 'commentRecycle'", RecyclerView.class);
        target.noCommentView = Utils.findRequiredViewAsType(source, R.id.no_comment_view_a, "field 'noCommentView'", LinearLayout.class);
        // tv_net_pic (from tv_net_pic_a) and tvNetPic (from tv_net_pic) are two separate fields
        // bound to two separate views.
        target.tv_net_pic = Utils.findRequiredViewAsType(source, R.id.tv_net_pic_a, "field 'tv_net_pic'", TextView.class);
        target.ll_comment_a = Utils.findRequiredViewAsType(source, R.id.ll_comment_a, "field 'll_comment_a'", LinearLayout.class);
        // Despite its tv_ prefix this is cast to ImageView, and the same holds for tv_prise_a,
        // tv_share_a, tv_menu_a and tv_collect. The layout must use image views for these ids, or
        // the cast fails.
        target.tv_comment_a = Utils.findRequiredViewAsType(source, R.id.tv_comment_a, "field 'tv_comment_a'", ImageView.class);
        // For a view that needs both a field and a listener, the lookup is done once with
        // findRequiredView. castView then checks the type, and the same instance goes into the
        // field, the holder field and the listener. The shared local view is overwritten by each
        // such block.
        view = Utils.findRequiredView(source, R.id.tv_prise_a, "field 'tv_prise_a' and method 'onClick'");
        target.tv_prise_a = Utils.castView(view, R.id.tv_prise_a, "field 'tv_prise_a'", ImageView.class);
        // Stored so unbind can remove this listener even after the activity's own field has been
        // nulled.
        view2131298964 = view;
        // The debouncing listener drops a click that comes before the main thread re-enables
        // clicks. A fast double tap on this or any other bound view therefore reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call this one method with the clicked view. Adding a new
                // clickable id means adding a branch in onClick for v's id as well as a block like
                // this one.
                target.onClick(v);
            }
        });
        target.tv_prise_num = Utils.findRequiredViewAsType(source, R.id.tv_prise_num, "field 'tv_prise_num'", TextView.class);
        target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", CustomDigitalTextview.class);
        target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
        // The share icon is bound as a field only, with no listener. Its clicks are not routed
        // through this binding, unlike the three share rows at the end.
        target.tv_share_a = Utils.findRequiredViewAsType(source, R.id.tv_share_a, "field 'tv_share_a'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu_a, "field 'tv_menu_a' and method 'onClick'");
        target.tv_menu_a = Utils.castView(view, R.id.tv_menu_a, "field 'tv_menu_a'", ImageView.class);
        view2131298864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onClick'");
        target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", ImageView.class);
        view2131298524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_comment is a TextView and sits apart from the "_a" comment views above. It has its
        // own id and its own listener.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        view2131298531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_comment, "field 'rl_change_comment' and method 'onClick'");
        target.rl_change_comment = Utils.castView(view, R.id.rl_change_comment, "field 'rl_change_comment'", RelativeLayout.class);
        view2131297880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The refresh container is only bound here. Its refresh and load callbacks are not set by
        // this class.
        target.articleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_refreshLayout, "field 'articleRefreshLayout'", SmartRefreshLayout.class);
        target.ll_vote = Utils.findRequiredViewAsType(source, R.id.ll_vote, "field 'll_vote'", LinearLayout.class);
        // Single-choice and multi-choice vote widgets are both required. The layout must contain
        // both, even if only one is shown at a time.
        target.voteView = Utils.findRequiredViewAsType(source, R.id.vote_view, "field 'voteView'", VoteView.class);
        target.voteMultiView = Utils.findRequiredViewAsType(source, R.id.vote_multi_view, "field 'voteMultiView'", VoteMultiView.class);
        target.btn_multi_vote = Utils.findRequiredViewAsType(source, R.id.btn_multi_vote, "field 'btn_multi_vote'", RelativeLayout.class);
        target.tv_vote_title = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tv_vote_title'", TextView.class);
        target.tv_vote_status = Utils.findRequiredViewAsType(source, R.id.tv_vote_status, "field 'tv_vote_status'", TextView.class);
        target.rl_link_zhuanti = Utils.findRequiredViewAsType(source, R.id.rl_link_zhuanti, "field 'rl_link_zhuanti'", RelativeLayout.class);
        target.tv_link_zhuanti = Utils.findRequiredViewAsType(source, R.id.tv_link_zhuanti, "field 'tv_link_zhuanti'", TextView.class);
        target.ll_title_user_info = Utils.findRequiredViewAsType(source, R.id.ll_title_user_info, "field 'll_title_user_info'", LinearLayout.class);
        target.ci_title_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_title_author_pic, "field 'ci_title_author_pic'", CircleImageView.class);
        target.tv_title_author_name = Utils.findRequiredViewAsType(source, R.id.tv_title_author_name, "field 'tv_title_author_name'", TextView.class);
        target.tv_title_author_follow = Utils.findRequiredViewAsType(source, R.id.tv_title_author_follow, "field 'tv_title_author_follow'", TextView.class);
        target.rl_ad_banner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rl_ad_banner'", RelativeLayout.class);
        // Banner comes from the com.ms.banner library. The layout must use that class under the id
        // banner for the cast to succeed.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rl_bottom_banner = Utils.findRequiredViewAsType(source, R.id.rl_bottom_banner, "field 'rl_bottom_banner'", RelativeLayout.class);
        target.ad_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom_ad, "field 'ad_bottom'", ImageView.class);
        target.rl_top_marquee = Utils.findRequiredViewAsType(source, R.id.rl_top_marquee, "field 'rl_top_marquee'", RelativeLayout.class);
        target.flextbox_top = Utils.findRequiredViewAsType(source, R.id.flextbox_top, "field 'flextbox_top'", FlexboxLayout.class);
        // Bound for its click only, so the description names just the method and the activity gets
        // no field for this view. The holder field is its only reference here.
        view = Utils.findRequiredView(source, R.id.rl_share_wx, "method 'onClick'");
        view2131298032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the row above: listener only, no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_share_pyq, "method 'onClick'");
        view2131298030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last listener attached. Only after this line is the binding complete and the holder
        // fields non-null, which unbind relies on.
        view = Utils.findRequiredView(source, R.id.rl_share_wb, "method 'onClick'");
        view2131298031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases what the constructor set up, so the binding no longer keeps the activity or its
     * views reachable. After it returns, any code in the activity that reads one of these fields
     * gets null.
     */
    @Override
    public void unbind() {
        BrowserActivity target = this.target;
        // A second call finds target already null and throws, so callers must make sure unbind
        // runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, and the method then works on the local copy.
        // The guard above trips on a repeat call even if a later step here throws.
        this.target = null;

        // Each view field on the activity is set back to null, in the order they were bound. The
        // three share rows have no field here because none was assigned.
        target.viewTitleBarBackImageview = null;
        target.viewTitleBarLeftTextview = null;
        target.imgTitleRight = null;
        target.viewTitleBarTitleTextview = null;
        target.tvTagFollow = null;
        target.tvTitleNameTop = null;
        target.tvTitleName = null;
        target.ivSettingTextsize = null;
        target.viewTitleBarRightTextview = null;
        target.viewTitleBarRightTextviewDot = null;
        target.linFeedBack = null;
        target.tvArtTitle = null;
        target.ciItemAuthorPic = null;
        target.imgAuthorType = null;
        target.tvItemAuthorName = null;
        target.tvItemPostTime = null;
        target.tvHotNumber = null;
        target.followText = null;
        target.pbLoading = null;
        target.ciItemAuthorInfo = null;
        target.viewCoinTag = null;
        target.recyclerViewWordBlock = null;
        target.rl_takeaway = null;
        target.tv_takeaway = null;
        target.rlArtHead = null;
        target.webView = null;
        target.animationViewArt = null;
        target.flWebview = null;
        target.tvNetPic = null;
        target.tvReSatrt = null;
        target.rlReSatrt = null;
        target.tvStatement = null;
        target.tvAuthor = null;
        target.tvEditor = null;
        target.rvCorrelation = null;
        target.llInfoBottom = null;
        target.tvBottomAuthorPic = null;
        target.tvBottomAuthorName = null;
        target.tvBottomSetting = null;
        target.rlArtBottom = null;
        target.rlVideoThumb = null;
        target.imgVideoThumb = null;
        target.commentRecycle = null;
        target.noCommentView = null;
        target.tv_net_pic = null;
        target.ll_comment_a = null;
        target.tv_comment_a = null;
        target.tv_prise_a = null;
        target.tv_prise_num = null;
        target.tv_comment_num = null;
        target.sv_content = null;
        target.tv_share_a = null;
        target.tv_menu_a = null;
        target.tv_collect = null;
        target.tv_comment = null;
        target.rl_change_comment = null;
        target.articleRefreshLayout = null;
        target.ll_vote = null;
        target.voteView = null;
        target.voteMultiView = null;
        target.btn_multi_vote = null;
        target.tv_vote_title = null;
        target.tv_vote_status = null;
        target.rl_link_zhuanti = null;
        target.tv_link_zhuanti = null;
        target.ll_title_user_info = null;
        target.ci_title_author_pic = null;
        target.tv_title_author_name = null;
        target.tv_title_author_follow = null;
        target.rl_ad_banner = null;
        target.banner = null;
        target.rl_bottom_banner = null;
        target.ad_bottom = null;
        target.rl_top_marquee = null;
        target.flextbox_top = null;

        // Each anonymous listener captured the final target parameter. Leaving it attached would
        // keep the activity reachable through the view, so every listener is removed before its
        // holder field is nulled.
        view2131298964.setOnClickListener(null);
        view2131298964 = null;
        view2131298864.setOnClickListener(null);
        view2131298864 = null;
        view2131298524.setOnClickListener(null);
        view2131298524 = null;
        view2131298531.setOnClickListener(null);
        view2131298531 = null;
        view2131297880.setOnClickListener(null);
        view2131297880 = null;
        // The share-row holders follow the same rule. The calls are unguarded and need non-null
        // holders, which holds only because construction finished and unbind has not run before.
        view2131298032.setOnClickListener(null);
        view2131298032 = null;
        view2131298030.setOnClickListener(null);
        view2131298030 = null;
        view2131298031.setOnClickListener(null);
        view2131298031 = null;
    }
}
