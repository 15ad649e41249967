/*
 * Binds an AdActivity's view fields to views looked up by resource id, and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the other searches any
 * given root; both assign twelve fields in turn. unbind nulls the same fields and drops the
 * activity reference, so a binding can be cleared only once.
 */
package com.quarefen.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ProgressWebView;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set
   * when this runs or the required lookups fail.
   */
  public AdActivity_ViewBinding(AdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butterknife's Utils throws IllegalStateException naming the quoted
   * field when the id is absent from source or the view has another type, so one missing view
   * aborts the whole binding.
   */
  public AdActivity_ViewBinding(AdActivity target, View source) {
    this.target = target;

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
    // These two fields get plain View lookups with no type cast.
    target.root_view = Utils.findRequiredView(source, R.id.root_layout, "field 'root_view'");
    target.view_line_web = Utils.findRequiredView(source, R.id.view_line_web, "field 'view_line_web'");
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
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
    target.view_line_web = null;
  }
}
