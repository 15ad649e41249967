/*
 * Binds the views of a quick-detail screen to fields of a QuickDetailActivity and routes their
 * clicks to that activity's methods. The constructor looks up each required view under a root
 * view, casts it to the declared widget type, and stores it in the matching field. For clickable
 * views it also attaches a debounced listener and keeps the view in a private field. unbind()
 * later reverses both steps: it nulls every bound field, then detaches every listener it attached.
 * The constructor must run before unbind(), and unbind() may run only once.
 */
package com.quarefen.app.view.quick;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.JustifyTextView;
import com.quarefen.app.view.widget.QuickDetailMultiImageView;
import com.quarefen.app.view.widget.RatingBar;
import com.quarefen.app.view.widget.vote.VoteMultiView;
import com.quarefen.app.view.widget.vote.VoteView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is non-null from construction until unbind(), and
   * unbind() uses a null value to detect a second call.
   */
  private QuickDetailActivity target;

  /**
   * Each of the twelve private View fields holds one view that received a click listener, so
   * unbind() can detach it. For iv_share, rl_up and rl_down this is the only reference kept,
   * because those views are bound to a method and not to an activity field.
   */
  private View view2131299327;

  private View view2131296842;

  private View view2131296948;

  private View view2131298936;

  private View view2131298049;

  private View view2131297880;

  private View view2131298032;

  private View view2131298030;

  private View view2131298031;

  private View view2131297214;

  private View view2131298062;

  private View view2131297904;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable. The activity's layout must already be set, or the first required lookup throws.
   */
  public QuickDetailActivity_ViewBinding(QuickDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every binding here is required, so a single missing view or wrong widget type stops
   * construction with an exception. In that case the fields bound before the failure stay set and
   * the listeners already attached stay in place.
   */
  public QuickDetailActivity_ViewBinding(final QuickDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener; it is
    // overwritten on every such lookup.
    View view;
    // Finds the view by id and casts it in one step. The quoted text names the field only for the
    // error message thrown when the view is absent or has another type.
    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.quick_detail_main_layout, "field 'mRlmain'", RelativeLayout.class);
    // For views that are clicked, lookup and cast are split so the same View reference can be cast
    // into the field and also given a listener. The description names both the field and the
    // method for error reporting.
    view = Utils.findRequiredView(source, R.id.view_main_title_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_main_title_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    // Stored so unbind() can detach this listener later; the field is not read anywhere else.
    view2131299327 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled in the same main-thread cycle, so rapid double taps call the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through, so the single onClick handler can tell its callers
        // apart, for example by view id. Nine listeners here share that one handler.
        target.onClick(v);
      }
    });
    target.imTitle = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_imageview, "field 'imTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right_add_title, "field 'viewOption' and method 'btnOption'");
    target.viewOption = Utils.castView(view, R.id.img_right_add_title, "field 'viewOption'", ImageView.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other listeners, this one calls a no-argument method, so the clicked view is
        // not passed on.
        target.btnOption();
      }
    });
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    // Several fields use the project's own widget classes, such as CustomDigitalTextview and
    // JustifyTextView. The cast check is against those exact types, so swapping the widget in the
    // layout without updating the field type fails at bind time.
    target.issueTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_quick_issue_time_textview, "field 'issueTimeTextView'", CustomDigitalTextview.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_quick_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.item_quick_content_textview_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_quick_read_ll, "field 'mLinearReading' and method 'onClick'");
    target.mLinearReading = Utils.castView(view, R.id.item_quick_read_ll, "field 'mLinearReading'", LinearLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.item_quick_content_textview, "field 'contentTextView'", JustifyTextView.class);
    target.mMultiImageViewFeed = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump, "field 'mMultiImageViewFeed'", QuickDetailMultiImageView.class);
    target.readTextView = Utils.findRequiredViewAsType(source, R.id.item_quick_read_text_content, "field 'readTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_origin_text_quick, "field 'tvOriginText' and method 'onClick'");
    target.tvOriginText = Utils.castView(view, R.id.tv_origin_text_quick, "field 'tvOriginText'", TextView.class);
    view2131298936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'textUp'", TextView.class);
    target.textDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'textDown'", TextView.class);
    target.originText = Utils.findRequiredViewAsType(source, R.id.quick_detail_textview_origin, "field 'originText'", TextView.class);
    target.recyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.recyclerview_other_detail, "field 'recyclerViewDetail'", RecyclerView.class);
    target.view_coin_tag = Utils.findRequiredViewAsType(source, R.id.view_coin_tag, "field 'view_coin_tag'", LinearLayout.class);
    target.recyclerViewWordBlock = Utils.findRequiredViewAsType(source, R.id.recyclerview_word_block, "field 'recyclerViewWordBlock'", RecyclerView.class);
    target.commentRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_comment, "field 'commentRecycle'", RecyclerView.class);
    target.noCommentView = Utils.findRequiredViewAsType(source, R.id.no_comment_view, "field 'noCommentView'", LinearLayout.class);
    target.tv_net_pic = Utils.findRequiredViewAsType(source, R.id.tv_net_pic, "field 'tv_net_pic'", TextView.class);
    // Bound only as a field with no listener; any refresh callbacks must be set up by the activity
    // itself.
    target.quickRefreshLayout = Utils.findRequiredViewAsType(source, R.id.quick_refreshLayout, "field 'quickRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_to_comment, "field 'rl_to_comment' and method 'onClick'");
    target.rl_to_comment = Utils.castView(view, R.id.rl_to_comment, "field 'rl_to_comment'", RelativeLayout.class);
    view2131298049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", CustomDigitalTextview.class);
    view = Utils.findRequiredView(source, R.id.rl_change_comment, "field 'rl_change_comment' and method 'onClick'");
    target.rl_change_comment = Utils.castView(view, R.id.rl_change_comment, "field 'rl_change_comment'", RelativeLayout.class);
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.recyclerViewCoin = Utils.findRequiredViewAsType(source, R.id.recyclerview_other_item, "field 'recyclerViewCoin'", RecyclerView.class);
    target.llRanking = Utils.findRequiredViewAsType(source, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    target.recyclerViewHalve = Utils.findRequiredViewAsType(source, R.id.recyclerview_halve_item, "field 'recyclerViewHalve'", RecyclerView.class);
    target.tv_title_ranking = Utils.findRequiredViewAsType(source, R.id.tv_title_ranking, "field 'tv_title_ranking'", TextView.class);
    target.ll_vote = Utils.findRequiredViewAsType(source, R.id.ll_vote, "field 'll_vote'", LinearLayout.class);
    target.tv_vote_title = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tv_vote_title'", TextView.class);
    target.vote_view = Utils.findRequiredViewAsType(source, R.id.vote_view, "field 'vote_view'", VoteView.class);
    target.vote_multi_view = Utils.findRequiredViewAsType(source, R.id.vote_multi_view, "field 'vote_multi_view'", VoteMultiView.class);
    target.btn_multi_vote = Utils.findRequiredViewAsType(source, R.id.btn_multi_vote, "field 'btn_multi_vote'", RelativeLayout.class);
    target.tv_vote_status = Utils.findRequiredViewAsType(source, R.id.tv_vote_status, "field 'tv_vote_status'", TextView.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
    target.recycle_recommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recycle_recommend'", RecyclerView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_bottom_banner = Utils.findRequiredViewAsType(source, R.id.iv_bottom_banner, "field 'iv_bottom_banner'", ImageView.class);
    target.flextbox_top = Utils.findRequiredViewAsType(source, R.id.flextbox_top, "field 'flextbox_top'", FlexboxLayout.class);
    target.flextbox_bottom = Utils.findRequiredViewAsType(source, R.id.flextbox_bottom, "field 'flextbox_bottom'", FlexboxLayout.class);
    // The three share rows bound in sequence here all route to the same onClick(View), which must
    // separate them by view.
    view = Utils.findRequiredView(source, R.id.rl_share_wx, "field 'rl_share_wx' and method 'onClick'");
    target.rl_share_wx = Utils.castView(view, R.id.rl_share_wx, "field 'rl_share_wx'", RelativeLayout.class);
    view2131298032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_pyq, "field 'rl_share_pyq' and method 'onClick'");
    target.rl_share_pyq = Utils.castView(view, R.id.rl_share_pyq, "field 'rl_share_pyq'", RelativeLayout.class);
    view2131298030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wb, "field 'rl_share_wb' and method 'onClick'");
    target.rl_share_wb = Utils.castView(view, R.id.rl_share_wb, "field 'rl_share_wb'", RelativeLayout.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_comment_all = Utils.findRequiredViewAsType(source, R.id.rl_comment_all, "field 'rl_comment_all'", RelativeLayout.class);
    // Method-only binding: the description names no field, and no cast is made because no typed
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_up and rl_down get listeners but no fields, while their text children tv_up and tv_down
    // were bound as fields earlier.
    view = Utils.findRequiredView(source, R.id.rl_up, "method 'onClick'");
    view2131298062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_down, "method 'onClick'");
    view2131297904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    QuickDetailActivity target = this.target;
    // Because the field is cleared on the first call, a second unbind() always reaches this line
    // and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here drops this binder's link to the activity even while the
    // per-field clearing below runs.
    this.target = null;

    // Each field assigned in the constructor is reset to null, so the activity holds no stale view
    // references after unbind. A field added to the constructor needs a matching line here.
    target.mRlmain = null;
    target.viewTitleBarBackImageview = null;
    target.imTitle = null;
    target.tvTitle = null;
    target.viewOption = null;
    target.sv_content = null;
    target.issueTimeTextView = null;
    target.ratingBar = null;
    target.textViewTitle = null;
    target.mLinearReading = null;
    target.contentTextView = null;
    target.mMultiImageViewFeed = null;
    target.readTextView = null;
    target.tvOriginText = null;
    target.textUp = null;
    target.textDown = null;
    target.originText = null;
    target.recyclerViewDetail = null;
    target.view_coin_tag = null;
    target.recyclerViewWordBlock = null;
    target.commentRecycle = null;
    target.noCommentView = null;
    target.tv_net_pic = null;
    target.quickRefreshLayout = null;
    target.rl_to_comment = null;
    target.tvCommentCount = null;
    target.rl_change_comment = null;
    target.iv_comment = null;
    target.tvSource = null;
    target.recyclerViewCoin = null;
    target.llRanking = null;
    target.recyclerViewHalve = null;
    target.tv_title_ranking = null;
    target.ll_vote = null;
    target.tv_vote_title = null;
    target.vote_view = null;
    target.vote_multi_view = null;
    target.btn_multi_vote = null;
    target.tv_vote_status = null;
    target.ll_recommend = null;
    target.recycle_recommend = null;
    target.rl_banner = null;
    target.iv_bottom_banner = null;
    target.flextbox_top = null;
    target.flextbox_bottom = null;
    target.rl_share_wx = null;
    target.rl_share_pyq = null;
    target.rl_share_wb = null;
    target.rl_comment_all = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners breaks
    // the chain from a view back to the activity. Nulling the stored field then drops the binder's
    // own reference to the view. Every view field given a listener in the constructor must appear
    // in this list, or it keeps the activity reachable.
    view2131299327.setOnClickListener(null);
    view2131299327 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131298936.setOnClickListener(null);
    view2131298936 = null;
    view2131298049.setOnClickListener(null);
    view2131298049 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
    view2131298032.setOnClickListener(null);
    view2131298032 = null;
    view2131298030.setOnClickListener(null);
    view2131298030 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131298062.setOnClickListener(null);
    view2131298062 = null;
    view2131297904.setOnClickListener(null);
    view2131297904 = null;
  }
}
