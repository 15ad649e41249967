/*
 * Looks up the views of the activity's detail layout under one root view, stores each in the
 * matching field of a DoingDetailsActivity, and clears those fields again on unbind. The
 * one-argument constructor passes the window's decor view as that root to the two-argument
 * constructor, which does every lookup in sequence. Between construction and unbind the binder
 * holds the activity in target. Unbind may run only once, because it sets target to null and a
 * second call throws.
 */
package com.quarefen.app.view.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

public class DoingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private DoingDetailsActivity target;

  /**
   * Searches the whole window from its decor view, so the layout must already be set on the
   * activity. If it is not, the first required lookup finds no view and throws.
   */
  public DoingDetailsActivity_ViewBinding(DoingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from source, or the view found is not of
   * the given class, Butterknife throws IllegalStateException with the quoted field description in
   * its message. A layout change that drops or retypes one of these ids therefore fails at bind
   * time, not at first use.
   */
  public DoingDetailsActivity_ViewBinding(DoingDetailsActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom and stop at the first failure, so a missing id partway through
    // leaves the earlier fields assigned and the later ones untouched.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.animationViewArt = Utils.findRequiredViewAsType(source, R.id.animation_view_art, "field 'animationViewArt'", ImageView.class);
    target.flWebview = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebview'", FrameLayout.class);
    target.tvNetPic = Utils.findRequiredViewAsType(source, R.id.tv_net_pic, "field 'tvNetPic'", TextView.class);
    target.tvReSatrt = Utils.findRequiredViewAsType(source, R.id.tv_reSatrt, "field 'tvReSatrt'", TextView.class);
    target.rlReSatrt = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'rlReSatrt'", RelativeLayout.class);
    target.rlVideoThumb = Utils.findRequiredViewAsType(source, R.id.rl_video_thumb, "field 'rlVideoThumb'", RelativeLayout.class);
    target.imgVideoThumb = Utils.findRequiredViewAsType(source, R.id.img_video_thumb, "field 'imgVideoThumb'", ImageView.class);
    target.tvDoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_doing_title, "field 'tvDoingTitle'", TextView.class);
    target.imgDoingDate = Utils.findRequiredViewAsType(source, R.id.img_doing_date, "field 'imgDoingDate'", ImageView.class);
    target.tvDoingDate = Utils.findRequiredViewAsType(source, R.id.tv_doing_date, "field 'tvDoingDate'", TextView.class);
    target.imgDoingAddress = Utils.findRequiredViewAsType(source, R.id.img_doing_address, "field 'imgDoingAddress'", ImageView.class);
    target.tvDoingAddress = Utils.findRequiredViewAsType(source, R.id.tv_doing_address, "field 'tvDoingAddress'", TextView.class);
    target.imgDoingRganizer = Utils.findRequiredViewAsType(source, R.id.img_doing_rganizer, "field 'imgDoingRganizer'", ImageView.class);
    target.tvDoingOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_doing_organizer, "field 'tvDoingOrganizer'", TextView.class);
    target.imgDoingNumber = Utils.findRequiredViewAsType(source, R.id.img_doing_number, "field 'imgDoingNumber'", ImageView.class);
    target.tvDoingNumber = Utils.findRequiredViewAsType(source, R.id.tv_doing_number, "field 'tvDoingNumber'", TextView.class);
    target.imgDoingMoney = Utils.findRequiredViewAsType(source, R.id.img_doing_money, "field 'imgDoingMoney'", ImageView.class);
    target.tvDoingMoney = Utils.findRequiredViewAsType(source, R.id.tv_doing_money, "field 'tvDoingMoney'", TextView.class);
    target.rl_sponsor = Utils.findRequiredViewAsType(source, R.id.rl_sponsor, "field 'rl_sponsor'", RelativeLayout.class);
    target.rl_doing_initator = Utils.findRequiredViewAsType(source, R.id.rl_doing_initator, "field 'rl_doing_initator'", RelativeLayout.class);
    target.tvDoingInitator = Utils.findRequiredViewAsType(source, R.id.tv_doing_initator, "field 'tvDoingInitator'", TextView.class);
    target.imgDoingSponsor = Utils.findRequiredViewAsType(source, R.id.img_doing_sponsor, "field 'imgDoingSponsor'", ImageView.class);
    target.tvDoingSponsor = Utils.findRequiredViewAsType(source, R.id.tv_doing_sponsor, "field 'tvDoingSponsor'", TextView.class);
    target.rlArtHead = Utils.findRequiredViewAsType(source, R.id.rl_art_head, "field 'rlArtHead'", LinearLayout.class);
    // The field name does not follow the id here, so a search for the field name will not find
    // this id in the layout.
    target.loadingButton = Utils.findRequiredViewAsType(source, R.id.btn_doing_post, "field 'loadingButton'", LoadingButton.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below can still reach the
    // activity.
    DoingDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor assigned so the activity stops referring to the views once
    // unbound. A field added to the constructor needs a matching line here.
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarLeftTextview = null;
    target.imgTitleRight = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.webView = null;
    target.animationViewArt = null;
    target.flWebview = null;
    target.tvNetPic = null;
    target.tvReSatrt = null;
    target.rlReSatrt = null;
    target.rlVideoThumb = null;
    target.imgVideoThumb = null;
    target.tvDoingTitle = null;
    target.imgDoingDate = null;
    target.tvDoingDate = null;
    target.imgDoingAddress = null;
    target.tvDoingAddress = null;
    target.imgDoingRganizer = null;
    target.tvDoingOrganizer = null;
    target.imgDoingNumber = null;
    target.tvDoingNumber = null;
    target.imgDoingMoney = null;
    target.tvDoingMoney = null;
    target.rl_sponsor = null;
    target.rl_doing_initator = null;
    target.tvDoingInitator = null;
    target.imgDoingSponsor = null;
    target.tvDoingSponsor = null;
    target.rlArtHead = null;
    target.loadingButton = null;
  }
}
