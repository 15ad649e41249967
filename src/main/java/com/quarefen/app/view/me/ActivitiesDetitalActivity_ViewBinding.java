/*
 * Binds ActivitiesDetitalActivity's fields to views in its layout by id and clears them again in
 * unbind. No listeners are attached, so the binding holds only the target reference, and unbind
 * has nothing else to release.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ProgressWebView;

public class ActivitiesDetitalActivity_ViewBinding implements Unbinder {
  private ActivitiesDetitalActivity target;

  /**
   * Convenience form that searches the whole window through its decor view, so the content view
   * must already be set.
   */
  public ActivitiesDetitalActivity_ViewBinding(ActivitiesDetitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesDetitalActivity_ViewBinding(ActivitiesDetitalActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or the view has
    // the wrong type. root_view is bound through findRequiredView as a plain View, so only its
    // presence is checked.
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", RelativeLayout.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.activity_article_webview, "field 'wvWeb'", ProgressWebView.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.setSize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'setSize'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.tvNetFailCache = Utils.findRequiredViewAsType(source, R.id.tv_net_fail_cache, "field 'tvNetFailCache'", TextView.class);
    target.svSettingLight = Utils.findRequiredViewAsType(source, R.id.sv_setting_light, "field 'svSettingLight'", SeekBar.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_layout, "field 'root_view'");
  }

  /**
   * Allowed only once: target is nulled before any field is touched, so a second call throws
   * without changing the activity.
   */
  @Override
  public void unbind() {
    ActivitiesDetitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReSatrt = null;
    target.llWeb = null;
    target.wvWeb = null;
    target.viewTitleBarBackImageview = null;
    target.setSize = null;
    target.viewTitleBarTitleTextview = null;
    target.tv_title_name = null;
    target.viewTitleBarRightTextview = null;
    target.tvNetFailCache = null;
    target.svSettingLight = null;
    target.root_view = null;
  }
}
