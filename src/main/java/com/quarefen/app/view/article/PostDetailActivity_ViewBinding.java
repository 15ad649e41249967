/*
 * Binds the post detail screen by looking up each listed view id under one root view and storing
 * the view in a field of PostDetailActivity. Three of those views, the comment entry, the share
 * entry and the to-comment row, also get debounced click listeners that forward to the activity's
 * onClick. The binder keeps these three views in its own fields so that unbind can detach their
 * listeners after clearing the activity's fields. Construction needs the layout to be in place
 * already. Unbind may run only once, because it sets target to null and throws on a repeat.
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

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.MyRoundImageView;
import com.quarefen.app.view.widget.PostRedGreenLine;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.view.BadgeButton;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private PostDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The activity's own field for the
   * same view is cleared separately and is already null by then.
   */
  private View tvCommentAView;

  /**
   * Binder-side reference to the share view, used only to detach its listener in unbind.
   */
  private View tvShareAView;

  /**
   * Binder-side reference to the to-comment row, used only to detach its listener in unbind.
   */
  private View rlToCommentAView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * content the activity has set. If it does not, the first missing id throws.
   */
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. They call onClick through
   * that captured reference, not through this.target, so they keep reaching the activity until
   * unbind removes them.
   */
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    // Scratch variable for the three views that are both stored and clickable. Each one is found
    // untyped, cast for the field, and then given a listener.
    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has another class. It stops at the first failure, so the fields after it
    // stay unassigned.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleNameTop = Utils.findRequiredViewAsType(source, R.id.tv_title_name_top, "field 'tvTitleNameTop'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.viewTitleBarRightTextviewDot = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'viewTitleBarRightTextviewDot'", BadgeButton.class);
    target.tvArtTitle = Utils.findRequiredViewAsType(source, R.id.tv_art_title, "field 'tvArtTitle'", TextView.class);
    target.ciItemAuthorPic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ciItemAuthorPic'", MyRoundImageView.class);
    target.imgAuthorType = Utils.findRequiredViewAsType(source, R.id.img_author_type, "field 'imgAuthorType'", ImageView.class);
    target.tvItemAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tvItemAuthorName'", TextView.class);
    target.tvItemPostTime = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tvItemPostTime'", TextView.class);
    target.tvItemAuthorDes = Utils.findRequiredViewAsType(source, R.id.tv_item_author_des, "field 'tvItemAuthorDes'", TextView.class);
    // The field name and the id differ here, as they do for several bindings below, so the R.id
    // reference and not the field name is what ties the field to the layout.
    target.followText = Utils.findRequiredViewAsType(source, R.id.tv_item_post_follow, "field 'followText'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ciItemAuthorInfo = Utils.findRequiredViewAsType(source, R.id.ci_item_author_info, "field 'ciItemAuthorInfo'", RelativeLayout.class);
    target.rlArtHead = Utils.findRequiredViewAsType(source, R.id.rl_art_head, "field 'rlArtHead'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.animationViewArt = Utils.findRequiredViewAsType(source, R.id.animation_view_art, "field 'animationViewArt'", ImageView.class);
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.rlReSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rlReSatrt'", RelativeLayout.class);
    target.llInfoBottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'llInfoBottom'", LinearLayout.class);
    target.rlArtBottom = Utils.findRequiredViewAsType(source, R.id.rl_art_bottom, "field 'rlArtBottom'", RelativeLayout.class);
    // These fields come from ids with an _a suffix that the field names lack. A layout search must
    // use the ids as written.
    target.commentRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_comment_a, "field 'commentRecycle'", RecyclerView.class);
    target.noCommentView = Utils.findRequiredViewAsType(source, R.id.no_comment_view_a, "field 'noCommentView'", LinearLayout.class);
    target.tv_net_pic = Utils.findRequiredViewAsType(source, R.id.tv_net_pic_a, "field 'tv_net_pic'", TextView.class);
    target.ll_comment_a = Utils.findRequiredViewAsType(source, R.id.ll_comment_a, "field 'll_comment_a'", RelativeLayout.class);
    // findRequiredView checks only that the view exists. Its description names both the field and
    // onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_comment_a, "field 'tv_comment_a' and method 'onClick'");
    // castView throws IllegalStateException if the view found is not a TextView, after the
    // presence check above has already passed.
    target.tv_comment_a = Utils.castView(view, R.id.tv_comment_a, "field 'tv_comment_a'", TextView.class);
    // Saved before the listener is attached so unbind can later clear that listener.
    tvCommentAView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until a reset posted to the
    // main thread runs, so a fast double tap reaches onClick once. The flag is shared by all such
    // listeners, so a tap on share right after comment can also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself. onClick gets the same call from all three views and
        // must tell them apart by the view or its id.
        target.onClick(p0);
      }
    });
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    // Same pattern as the comment entry: find, cast, store for unbind, then attach a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_share_a, "field 'tv_share_a' and method 'onClick'");
    target.tv_share_a = Utils.castView(view, R.id.tv_share_a, "field 'tv_share_a'", TextView.class);
    tvShareAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is rl_to_comment but the id is rl_to_comment_a. The description quotes the field
    // name, so error messages will not show the _a suffix.
    view = Utils.findRequiredView(source, R.id.rl_to_comment_a, "field 'rl_to_comment' and method 'onClick'");
    target.rl_to_comment = Utils.castView(view, R.id.rl_to_comment_a, "field 'rl_to_comment'", RelativeLayout.class);
    rlToCommentAView = view;
    // The third listener sharing one onClick. Removing any of the three from onClick's handling
    // only silences that view, because its listener still forwards there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.articleRefreshLayout = Utils.findRequiredViewAsType(source, R.id.article_refreshLayout, "field 'articleRefreshLayout'", SmartRefreshLayout.class);
    target.ll_vote = Utils.findRequiredViewAsType(source, R.id.ll_vote, "field 'll_vote'", LinearLayout.class);
    target.voteView = Utils.findRequiredViewAsType(source, R.id.vote_view, "field 'voteView'", VoteView.class);
    target.voteMultiView = Utils.findRequiredViewAsType(source, R.id.vote_multi_view, "field 'voteMultiView'", VoteMultiView.class);
    target.btn_multi_vote = Utils.findRequiredViewAsType(source, R.id.btn_multi_vote, "field 'btn_multi_vote'", RelativeLayout.class);
    target.tv_vote_title = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tv_vote_title'", TextView.class);
    target.tv_vote_status = Utils.findRequiredViewAsType(source, R.id.tv_vote_status, "field 'tv_vote_status'", TextView.class);
    // From here on, the titles, change labels, unselected titles and buttons are bound in pairs
    // numbered 1 and 2. Each member of a pair is a separate required id, so the layout must
    // contain both.
    target.ll_pk_view = Utils.findRequiredViewAsType(source, R.id.ll_pk_view, "field 'll_pk_view'", LinearLayout.class);
    target.ll_select_pk = Utils.findRequiredViewAsType(source, R.id.ll_select_pk, "field 'll_select_pk'", LinearLayout.class);
    target.rl_unselect_pk = Utils.findRequiredViewAsType(source, R.id.rl_unselect_pk, "field 'rl_unselect_pk'", RelativeLayout.class);
    target.tv_pk_title = Utils.findRequiredViewAsType(source, R.id.tv_pk_title, "field 'tv_pk_title'", TextView.class);
    target.tv_pk_status = Utils.findRequiredViewAsType(source, R.id.tv_pk_status, "field 'tv_pk_status'", TextView.class);
    target.tv_select_title1 = Utils.findRequiredViewAsType(source, R.id.tv_select_title1, "field 'tv_select_title1'", TextView.class);
    target.tv_select_title2 = Utils.findRequiredViewAsType(source, R.id.tv_select_title2, "field 'tv_select_title2'", TextView.class);
    target.tv_select_change1 = Utils.findRequiredViewAsType(source, R.id.tv_select_change1, "field 'tv_select_change1'", TextView.class);
    target.tv_select_change2 = Utils.findRequiredViewAsType(source, R.id.tv_select_change2, "field 'tv_select_change2'", TextView.class);
    target.red_green_line = Utils.findRequiredViewAsType(source, R.id.red_green_line, "field 'red_green_line'", PostRedGreenLine.class);
    target.tv_unselect_title1 = Utils.findRequiredViewAsType(source, R.id.tv_unselect_title1, "field 'tv_unselect_title1'", TextView.class);
    target.tv_unselect_title2 = Utils.findRequiredViewAsType(source, R.id.tv_unselect_title2, "field 'tv_unselect_title2'", TextView.class);
    target.tv_select_btn1 = Utils.findRequiredViewAsType(source, R.id.tv_select_btn1, "field 'tv_select_btn1'", TextView.class);
    target.tv_select_btn2 = Utils.findRequiredViewAsType(source, R.id.tv_select_btn2, "field 'tv_select_btn2'", TextView.class);
    target.ll_loot_floor = Utils.findRequiredViewAsType(source, R.id.ll_loot_floor, "field 'll_loot_floor'", LinearLayout.class);
    target.tv_loot_floor_status = Utils.findRequiredViewAsType(source, R.id.tv_loot_floor_status, "field 'tv_loot_floor_status'", TextView.class);
    target.tv_lootfloor_end = Utils.findRequiredViewAsType(source, R.id.tv_lootfloor_end, "field 'tv_lootfloor_end'", TextView.class);
    target.tv_rob_floor = Utils.findRequiredViewAsType(source, R.id.tv_rob_floor, "field 'tv_rob_floor'", TextView.class);
    target.tv_comment_type_order = Utils.findRequiredViewAsType(source, R.id.tv_comment_type_order, "field 'tv_comment_type_order'", TextView.class);
    target.tv_comment_type_hot = Utils.findRequiredViewAsType(source, R.id.tv_comment_type_hot, "field 'tv_comment_type_hot'", TextView.class);
    target.tv_comment_type_new = Utils.findRequiredViewAsType(source, R.id.tv_comment_type_new, "field 'tv_comment_type_new'", TextView.class);
    target.tv_winning_rob_floor = Utils.findRequiredViewAsType(source, R.id.tv_winning_rob_floor, "field 'tv_winning_rob_floor'", TextView.class);
    target.ll_title_user_info = Utils.findRequiredViewAsType(source, R.id.ll_title_user_info, "field 'll_title_user_info'", LinearLayout.class);
    target.ci_title_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_title_author_pic, "field 'ci_title_author_pic'", CircleImageView.class);
    target.tv_title_author_name = Utils.findRequiredViewAsType(source, R.id.tv_title_author_name, "field 'tv_title_author_name'", TextView.class);
    // The last required lookup. If it fails, every field above is already set while the activity
    // still holds no binder to unbind them.
    target.tv_title_author_follow = Utils.findRequiredViewAsType(source, R.id.tv_title_author_follow, "field 'tv_title_author_follow'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still has the
    // activity.
    PostDetailActivity target = this.target;
    // A second unbind sees target as null and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each of the activity's view fields that the constructor assigned. A new binding added
    // there needs a matching null here.
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarLeftTextview = null;
    target.imgTitleRight = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleNameTop = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarRightTextviewDot = null;
    target.tvArtTitle = null;
    target.ciItemAuthorPic = null;
    target.imgAuthorType = null;
    target.tvItemAuthorName = null;
    target.tvItemPostTime = null;
    target.tvItemAuthorDes = null;
    target.followText = null;
    target.pbLoading = null;
    target.ciItemAuthorInfo = null;
    target.rlArtHead = null;
    target.webView = null;
    target.animationViewArt = null;
    target.flWebview = null;
    target.tvReSatrt = null;
    target.rlReSatrt = null;
    target.llInfoBottom = null;
    target.rlArtBottom = null;
    target.commentRecycle = null;
    target.noCommentView = null;
    target.tv_net_pic = null;
    target.ll_comment_a = null;
    target.tv_comment_a = null;
    target.tv_comment_num = null;
    target.sv_content = null;
    target.tv_share_a = null;
    target.rl_to_comment = null;
    target.articleRefreshLayout = null;
    target.ll_vote = null;
    target.voteView = null;
    target.voteMultiView = null;
    target.btn_multi_vote = null;
    target.tv_vote_title = null;
    target.tv_vote_status = null;
    target.ll_pk_view = null;
    target.ll_select_pk = null;
    target.rl_unselect_pk = null;
    target.tv_pk_title = null;
    target.tv_pk_status = null;
    target.tv_select_title1 = null;
    target.tv_select_title2 = null;
    target.tv_select_change1 = null;
    target.tv_select_change2 = null;
    target.red_green_line = null;
    target.tv_unselect_title1 = null;
    target.tv_unselect_title2 = null;
    target.tv_select_btn1 = null;
    target.tv_select_btn2 = null;
    target.ll_loot_floor = null;
    target.tv_loot_floor_status = null;
    target.tv_lootfloor_end = null;
    target.tv_rob_floor = null;
    target.tv_comment_type_order = null;
    target.tv_comment_type_hot = null;
    target.tv_comment_type_new = null;
    target.tv_winning_rob_floor = null;
    target.ll_title_user_info = null;
    target.ci_title_author_pic = null;
    target.tv_title_author_name = null;
    target.tv_title_author_follow = null;

    // Listeners are removed through the binder's own references because the activity's fields for
    // these views were nulled above. Setting them to null drops the anonymous listeners and, with
    // them, their captured reference to the activity.
    tvCommentAView.setOnClickListener(null);
    tvCommentAView = null;
    tvShareAView.setOnClickListener(null);
    tvShareAView = null;
    // The last of the three listener removals. Any new clickable binding in the constructor needs
    // its own saved view and a matching removal here.
    rlToCommentAView.setOnClickListener(null);
    rlToCommentAView = null;
  }
}
