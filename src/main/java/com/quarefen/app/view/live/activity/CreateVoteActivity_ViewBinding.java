/*
 * Binds CreateVoteActivity's view fields to views found under a root view, and sends clicks on
 * five of those views to the activity's single onViewClicked method. The constructor looks up each
 * required id and stores the view in the matching activity field. Clickable views are also kept in
 * private fields, so that unbind can detach their listeners after the activity fields are cleared.
 * Call unbind once per binding: it nulls the activity fields and the kept views, and a second call
 * throws.
 */
package com.quarefen.app.view.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

import ezy.ui.view.BadgeButton;

public class CreateVoteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CreateVoteActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; each of the other view fields
   * below plays the same role for one clickable view.
   */
  private View view2131299362;

  private View view2131299132;

  private View view2131296407;

  private View view2131297051;

  private View view2131299215;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public CreateVoteActivity_ViewBinding(CreateVoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, throws at once with the
   * quoted field description in the message, so layout and field types must stay in step.
   */
  public CreateVoteActivity_ViewBinding(final CreateVoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // The debouncing listener drops a repeat click that arrives before the current one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These title bar and form views only fill fields and get no listener.
    target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.viewTitleBarRightTextviewDot = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'viewTitleBarRightTextviewDot'", BadgeButton.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.linFeedBack = Utils.findRequiredViewAsType(source, R.id.lin_feed_back, "field 'linFeedBack'", LinearLayout.class);
    target.tvTitleLimit = Utils.findRequiredViewAsType(source, R.id.tv_title_limit, "field 'tvTitleLimit'", TextView.class);
    target.ed_vote_title = Utils.findRequiredViewAsType(source, R.id.ed_vote_title, "field 'ed_vote_title'", EditText.class);
    // The date text view both fills a field and is clickable; onViewClicked must tell the views
    // apart by id, because all five share one handler.
    view = Utils.findRequiredView(source, R.id.tv_title_date, "field 'tvTitleDate' and method 'onViewClicked'");
    target.tvTitleDate = Utils.castView(view, R.id.tv_title_date, "field 'tvTitleDate'", TextView.class);
    view2131299132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLivesDate = Utils.findRequiredViewAsType(source, R.id.ed_lives_date, "field 'edLivesDate'", EditText.class);
    target.typeCutOffLayout = Utils.findRequiredViewAsType(source, R.id.type_cutoffLayout, "field 'typeCutOffLayout'", MultiLineChooseLayout.class);
    // The create button is cast to LoadingButton, so the layout must use that widget for this id.
    view = Utils.findRequiredView(source, R.id.btn_create_vote, "field 'btnCreateVote' and method 'onViewClicked'");
    target.btnCreateVote = Utils.castView(view, R.id.btn_create_vote, "field 'btnCreateVote'", LoadingButton.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPageFirst = Utils.findRequiredViewAsType(source, R.id.ll_page_first, "field 'llPageFirst'", LinearLayout.class);
    target.rl_select_date = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rl_select_date'", RelativeLayout.class);
    target.recycler_vote = Utils.findRequiredViewAsType(source, R.id.recycler_vote, "field 'recycler_vote'", RecyclerView.class);
    // The add-vote icon and the multiple-choice text below follow the same field, keep and
    // listener pattern as the back button.
    view = Utils.findRequiredView(source, R.id.iv_add_vote, "field 'iv_add_vote' and method 'onViewClicked'");
    target.iv_add_vote = Utils.castView(view, R.id.iv_add_vote, "field 'iv_add_vote'", ImageView.class);
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote_multiple, "field 'tv_vote_multiple' and method 'onViewClicked'");
    target.tv_vote_multiple = Utils.castView(view, R.id.tv_vote_multiple, "field 'tv_vote_multiple'", TextView.class);
    view2131299215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases all bindings; call this before the activity's views are discarded so no field or
   * listener keeps the old view tree.
   */
  @Override
  public void unbind() {
    CreateVoteActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // silent double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarLeftTextview = null;
    target.imgTitleRight = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarRightTextviewDot = null;
    target.tvTitleName = null;
    target.linFeedBack = null;
    target.tvTitleLimit = null;
    target.ed_vote_title = null;
    target.tvTitleDate = null;
    target.edLivesDate = null;
    target.typeCutOffLayout = null;
    target.btnCreateVote = null;
    target.llPageFirst = null;
    target.rl_select_date = null;
    target.recycler_vote = null;
    target.iv_add_vote = null;
    target.tv_vote_multiple = null;

    // Listeners are removed through the kept view references, because the activity's fields were
    // already nulled above.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131299132.setOnClickListener(null);
    view2131299132 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131299215.setOnClickListener(null);
    view2131299215 = null;
  }
}
