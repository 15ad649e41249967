/*
 * Binds ArticleDetitalActivity's view fields by looking up each required view id in a source view
 * and casting it to the field's type. The default source is the window's decor view. unbind clears
 * the stored target and then sets every bound field back to null, and it can succeed only once.
 */
package com.quarefen.app.view.article;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ProgressWebView;

public class ArticleDetitalActivity_ViewBinding implements Unbinder {
  private ArticleDetitalActivity target;

  /**
   * Uses the decor view as the source, so lookups cover the whole window.
   */
  public ArticleDetitalActivity_ViewBinding(ArticleDetitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetitalActivity_ViewBinding(ArticleDetitalActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or has the wrong view type. The description string
    // names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.rl_reSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rl_reSatrt'", RelativeLayout.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", RelativeLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.views_empty, "field 'viewEmpty'");
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.activity_article_webview, "field 'wvWeb'", ProgressWebView.class);
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_container, "field 'mContainerLayout'", FrameLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.tv_logo = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_logo'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'tv_share'", TextView.class);
    target.tvNetFailCache = Utils.findRequiredViewAsType(source, R.id.tv_net_fail_cache, "field 'tvNetFailCache'", TextView.class);
    target.svSettingLight = Utils.findRequiredViewAsType(source, R.id.sv_setting_light, "field 'svSettingLight'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ArticleDetitalActivity target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails on the check above.
    this.target = null;

    target.rootLayout = null;
    target.tvReSatrt = null;
    target.rl_reSatrt = null;
    target.llWeb = null;
    target.viewEmpty = null;
    target.wvWeb = null;
    target.mContainerLayout = null;
    target.viewTitleBarBackImageview = null;
    target.tv_logo = null;
    target.tv_title_name = null;
    target.tv_share = null;
    target.tvNetFailCache = null;
    target.svSettingLight = null;
  }
}
