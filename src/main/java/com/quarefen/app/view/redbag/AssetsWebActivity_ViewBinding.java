/*
 * Performs ButterKnife's binding for AssetsWebActivity by looking up each view field by id and
 * assigning it. If any required view is missing or has the wrong type, the lookup throws. unbind
 * later sets every bound field and the stored target to null.
 */
package com.quarefen.app.view.redbag;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class AssetsWebActivity_ViewBinding implements Unbinder {
  private AssetsWebActivity target;

  public AssetsWebActivity_ViewBinding(AssetsWebActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsWebActivity_ViewBinding(AssetsWebActivity target, View source) {
    this.target = target;

    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.rl_reSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rl_reSatrt'", RelativeLayout.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvWeb'", WebView.class);
    target.iv_left_btn = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_left_btn'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'tv_right_btn'", TextView.class);
    target.tvSendPacket = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tvSendPacket'", TextView.class);
    target.animationViewArt = Utils.findRequiredViewAsType(source, R.id.animation_view_art, "field 'animationViewArt'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetsWebActivity target = this.target;
    // A second unbind throws, because the first call already cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReSatrt = null;
    target.rl_reSatrt = null;
    target.wvWeb = null;
    target.iv_left_btn = null;
    target.tv_title_name = null;
    target.tv_right_btn = null;
    target.tvSendPacket = null;
    target.animationViewArt = null;
  }
}
