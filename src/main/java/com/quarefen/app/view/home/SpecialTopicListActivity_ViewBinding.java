/*
 * Connects SpecialTopicListActivity's annotated fields to views found in its layout and routes
 * both title-bar clicks to onViewClicked. unbind reverses every field assignment and both
 * listeners.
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

/**
 * Keeps the target and the two clickable views so unbind can detach their listeners; a null target
 * marks the binding as already cleared.
 */
public class SpecialTopicListActivity_ViewBinding implements Unbinder {
  private SpecialTopicListActivity target;

  private View backImageviewClickView;

  private View settingTextsizeClickView;

  @UiThread
  public SpecialTopicListActivity_ViewBinding(SpecialTopicListActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTopicListActivity_ViewBinding(final SpecialTopicListActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, the lookup fails with an error quoting this description, which names
    // both the field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backImageviewClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, so a
    // quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize' and method 'onViewClicked'");
    target.ivSettingTextsize = Utils.castView(view, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    settingTextsizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_tag_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_jingxuan = Utils.findRequiredViewAsType(source, R.id.ll_jingxuan, "field 'll_jingxuan'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.mJingxuanRecyclerView = Utils.findRequiredViewAsType(source, R.id.jingxuan_recyclerview, "field 'mJingxuanRecyclerView'", RecyclerView.class);
    target.mListRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerView'", RecyclerView.class);
    // Both views are bound as plain View with no cast, since the activity only toggles their
    // visibility and looks up a child.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SpecialTopicListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.ivSettingTextsize = null;
    target.refreshLayout = null;
    target.ll_jingxuan = null;
    target.ll_list = null;
    target.mJingxuanRecyclerView = null;
    target.mListRecyclerView = null;
    target.emptyView = null;
    target.errorView = null;

    // The listeners are removed through the retained views because the target's own fields were
    // already nulled above.
    backImageviewClickView.setOnClickListener(null);
    backImageviewClickView = null;
    settingTextsizeClickView.setOnClickListener(null);
    settingTextsizeClickView = null;
  }
}
