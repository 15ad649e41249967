/*
 * Binds the video-interest screen's list, refresh layout, root layout, title text and back arrow
 * to fields of a VideoInterestActivity. Debounced back-arrow clicks are forwarded to its
 * onViewClicked along with the clicked view. Unbind nulls those fields, detaches the listener and
 * clears the target, so a second call throws.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoInterestActivity_ViewBinding implements Unbinder {
  private VideoInterestActivity target;

  /**
   * Holds the back-arrow view for unbind, because viewTitleBarBackImageview on the activity is
   * nulled before the listener is removed.
   */
  private View viewTitleBarBack;

  @UiThread
  public VideoInterestActivity_ViewBinding(VideoInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoInterestActivity_ViewBinding(final VideoInterestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBack = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.interestList = Utils.findRequiredViewAsType(source, R.id.interest_list, "field 'interestList'", RecyclerView.class);
    target.interestRefresh = Utils.findRequiredViewAsType(source, R.id.interest_refresh, "field 'interestRefresh'", SmartRefreshLayout.class);
    // The field name differs from the layout id; the id alone decides which view is found.
    target.rootViewTemplateModule = Utils.findRequiredViewAsType(source, R.id.root_view_like_video, "field 'rootViewTemplateModule'", LinearLayout.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.interestList = null;
    target.interestRefresh = null;
    target.rootViewTemplateModule = null;
    target.viewTitleBarTitleTextview = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
