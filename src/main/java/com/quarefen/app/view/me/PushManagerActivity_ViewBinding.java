/*
 * Binds the push-settings screen's views to the fields of a PushManagerActivity and wires six
 * clickable views to its popindow method. The constructor looks up every view by id in the given
 * root view, stores it in the activity, and gives six of them a debouncing click listener. It also
 * keeps each clickable view in its own field so that unbind can detach those listeners later.
 * unbind must be called at most once per instance: it clears the activity's fields, removes the
 * listeners and drops the target reference, and a second call throws.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class PushManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; unbind checks it for null to detect a
   * second call.
   */
  private PushManagerActivity target;

  /**
   * Each clickable view is also held here, apart from the activity's field, so unbind can remove
   * its click listener even after the activity's field has been cleared.
   */
  private View viewImgPushArticle;

  private View viewImgPushQuick;

  private View viewImgPushMarket;

  private View viewAuthorPushLayout;

  /**
   * The start- and end-time rows have no field on the activity, so these two references are the
   * only way unbind can reach their listeners.
   */
  private View viewStartTimeLayout;

  private View viewEndTimeLayout;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree; the window must already hold its content view when this runs.
   */
  public PushManagerActivity_ViewBinding(PushManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from the layout, or a view has the wrong class,
   * ButterKnife throws during construction, and the message includes the quoted field or method
   * description.
   */
  public PushManagerActivity_ViewBinding(final PushManagerActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the found view can be cast
    // for the field and also keep its listener.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchCompat.class);
    target.switchNoPush = Utils.findRequiredViewAsType(source, R.id.switch_no_push, "field 'switchNoPush'", SwitchCompat.class);
    target.switchPushArticle = Utils.findRequiredViewAsType(source, R.id.switch_push_article, "field 'switchPushArticle'", SwitchCompat.class);
    target.switchPushQuick = Utils.findRequiredViewAsType(source, R.id.switch_push_quick, "field 'switchPushQuick'", SwitchCompat.class);
    target.switchPushMarket = Utils.findRequiredViewAsType(source, R.id.switch_push_market, "field 'switchPushMarket'", SwitchCompat.class);
    target.switchPushMessage = Utils.findRequiredViewAsType(source, R.id.switch_push_message, "field 'switchPushMessage'", SwitchCompat.class);
    // Looked up first as a plain View, then cast, because the same instance also receives the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.img_push_article, "field 'imgPushArticle' and method 'popindow'");
    target.imgPushArticle = Utils.castView(view, R.id.img_push_article, "field 'imgPushArticle'", ImageView.class);
    viewImgPushArticle = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick runs, so a double tap
    // does not call popindow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // popindow receives the clicked view itself, which is how one method can tell apart the
        // six views that share it.
        target.popindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_push_quick, "field 'imgPushQuick' and method 'popindow'");
    target.imgPushQuick = Utils.castView(view, R.id.img_push_quick, "field 'imgPushQuick'", ImageView.class);
    viewImgPushQuick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_push_market, "field 'imgPushMarket' and method 'popindow'");
    target.imgPushMarket = Utils.castView(view, R.id.img_push_market, "field 'imgPushMarket'", ImageView.class);
    viewImgPushMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popindow(p0);
      }
    });
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.textPushRemind = Utils.findRequiredViewAsType(source, R.id.text_push_remind, "field 'textPushRemind'", TextView.class);
    target.llPushClassify = Utils.findRequiredViewAsType(source, R.id.ll_push_classify, "field 'llPushClassify'", LinearLayout.class);
    target.noPushLayout = Utils.findRequiredViewAsType(source, R.id.no_push_layout, "field 'noPushLayout'", LinearLayout.class);
    target.noDisturbLayout = Utils.findRequiredViewAsType(source, R.id.no_disturb_layout, "field 'noDisturbLayout'", LinearLayout.class);
    // The whole author-push row, not only an icon, is routed to the same popindow handler as the
    // three push icons.
    view = Utils.findRequiredView(source, R.id.fragment_author_push_layout, "field 'authorPushLayout' and method 'popindow'");
    target.authorPushLayout = Utils.castView(view, R.id.fragment_author_push_layout, "field 'authorPushLayout'", RelativeLayout.class);
    viewAuthorPushLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popindow(p0);
      }
    });
    target.message_cencter_layout = Utils.findRequiredViewAsType(source, R.id.message_cencter_layout, "field 'message_cencter_layout'", RelativeLayout.class);
    target.textStartTime = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'textEndTime'", TextView.class);
    target.market_layout = Utils.findRequiredViewAsType(source, R.id.market_layout, "field 'market_layout'", RelativeLayout.class);
    // Bound for its click only, with no activity field, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.start_time_layout, "method 'popindow'");
    viewStartTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popindow(p0);
      }
    });
    // Same click-only binding as the start-time row, again sending the click to popindow.
    view = Utils.findRequiredView(source, R.id.end_time_layout, "method 'popindow'");
    viewEndTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popindow(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local first, so the field can be nulled right away while the old activity is
    // still reachable for clearing.
    PushManagerActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so they can be collected
    // after teardown.
    target.rootLayout = null;
    target.switchPush = null;
    target.switchNoPush = null;
    target.switchPushArticle = null;
    target.switchPushQuick = null;
    target.switchPushMarket = null;
    target.switchPushMessage = null;
    target.imgPushArticle = null;
    target.imgPushQuick = null;
    target.imgPushMarket = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.textPushRemind = null;
    target.llPushClassify = null;
    target.noPushLayout = null;
    target.noDisturbLayout = null;
    target.authorPushLayout = null;
    target.message_cencter_layout = null;
    target.textStartTime = null;
    target.textEndTime = null;
    target.market_layout = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so a view that
    // outlives this binding does not keep the activity alive.
    viewImgPushArticle.setOnClickListener(null);
    viewImgPushArticle = null;
    viewImgPushQuick.setOnClickListener(null);
    viewImgPushQuick = null;
    viewImgPushMarket.setOnClickListener(null);
    viewImgPushMarket = null;
    viewAuthorPushLayout.setOnClickListener(null);
    viewAuthorPushLayout = null;
    viewStartTimeLayout.setOnClickListener(null);
    viewStartTimeLayout = null;
    viewEndTimeLayout.setOnClickListener(null);
    viewEndTimeLayout = null;
  }
}
