/*
 * Looks up the special-topic detail screen's views by id under a root view and stores them in
 * fields of a SpecialTopicDetailActivity, then nulls those fields again in unbind. Unlike the
 * other bindings here it attaches no click listeners, so unbind has nothing to detach beyond the
 * activity fields.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ProgressWebView;

public class SpecialTopicDetailActivity_ViewBinding implements Unbinder {
  private SpecialTopicDetailActivity target;

  @UiThread
  public SpecialTopicDetailActivity_ViewBinding(SpecialTopicDetailActivity target) {
    // The window's decor view serves as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTopicDetailActivity_ViewBinding(SpecialTopicDetailActivity target, View source) {
    // Held so unbind can find the activity whose fields it clears.
    this.target = target;

    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", RelativeLayout.class);
    // Fails at construction if the view with this id is not a ProgressWebView.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.activity_special_topic_webview, "field 'wvWeb'", ProgressWebView.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.svSettingLight = Utils.findRequiredViewAsType(source, R.id.sv_setting_light, "field 'svSettingLight'", SeekBar.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvNetFailCache = Utils.findRequiredViewAsType(source, R.id.tv_net_fail_cache, "field 'tvNetFailCache'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTopicDetailActivity target = this.target;
    // A second call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReSatrt = null;
    target.llWeb = null;
    target.wvWeb = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.svSettingLight = null;
    target.viewTitleBarTitleTextview = null;
    target.tvNetFailCache = null;
  }
}
