/*
 * Looks up the views of an NFTDetailActivity layout by id, assigns them to the activity's fields,
 * and sends clicks on the back, share, platform and check-button views to the activity's
 * onViewClicked. The constructor does all the binding in one pass. unbind reverses it by nulling
 * every field and detaching the four click listeners, and it may run only once per instance.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NFTDetailActivity_ViewBinding implements Unbinder {
  private NFTDetailActivity target;

  /**
   * Each of these four holds a clickable view apart from the activity field, so unbind can still
   * reach it to remove its listener after the activity fields are set to null.
   */
  private View ivBackView;

  private View ivShareView;

  private View tvPlatformView;

  private View rlCheckBtnView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set, or the
   * required lookups below fail.
   */
  @UiThread
  public NFTDetailActivity_ViewBinding(NFTDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NFTDetailActivity_ViewBinding(final NFTDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: Utils throws IllegalStateException naming the field if an id is
    // missing or the view has the wrong type. A layout change that drops or retypes any of these
    // ids therefore fails here, at bind time.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_nft_cover, "field 'ivCover'", ImageView.class);
    View view;
    // Clickable views are fetched untyped first, cast for the activity field, then kept as a plain
    // View for unbinding. All four call the same onViewClicked with the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_nft_name = Utils.findRequiredViewAsType(source, R.id.tv_nft_name, "field 'tv_nft_name'", TextView.class);
    target.tv_nft_artist = Utils.findRequiredViewAsType(source, R.id.tv_nft_artist, "field 'tv_nft_artist'", TextView.class);
    target.ll_begin_time = Utils.findRequiredViewAsType(source, R.id.ll_begin_time, "field 'll_begin_time'", LinearLayout.class);
    target.tv_begin_time = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.ll_platform = Utils.findRequiredViewAsType(source, R.id.ll_platform, "field 'll_platform'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_platform, "field 'tv_platform' and method 'onViewClicked'");
    target.tv_platform = Utils.castView(view, R.id.tv_platform, "field 'tv_platform'", TextView.class);
    tvPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_check_btn, "field 'rl_check_btn' and method 'onViewClicked'");
    target.rl_check_btn = Utils.castView(view, R.id.rl_check_btn, "field 'rl_check_btn'", RelativeLayout.class);
    rlCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind throw instead of silently doing
    // nothing.
    NFTDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any activity code that runs later and
    // touches them sees null.
    target.view_title = null;
    target.scroll_view = null;
    target.ivCover = null;
    target.iv_back = null;
    target.iv_share = null;
    target.loading_progress = null;
    target.iv_status = null;
    target.tv_nft_name = null;
    target.tv_nft_artist = null;
    target.ll_begin_time = null;
    target.tv_begin_time = null;
    target.ll_end_time = null;
    target.tv_end_time = null;
    target.ll_platform = null;
    target.tv_platform = null;
    target.ll_desc = null;
    target.tv_desc = null;
    target.rl_bottom = null;
    target.rl_check_btn = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvPlatformView.setOnClickListener(null);
    tvPlatformView = null;
    rlCheckBtnView.setOnClickListener(null);
    rlCheckBtnView = null;
  }
}
