/*
 * Binds each view of a QuickTwitterAdapter.ViewHolder to its field by resource id, and later
 * releases those views. The constructor runs once per holder over the inflated item view and
 * assigns all twenty-two fields. unbind may be called at most once afterwards, and it sets every
 * one of those fields back to null.
 */
package com.quarefen.app.view.quick.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.MultiImageView;

public class QuickTwitterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private QuickTwitterAdapter.ViewHolder target;

  @UiThread
  public QuickTwitterAdapter$ViewHolder_ViewBinding(QuickTwitterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field in the quoted description
    // if source has no view with that id, so the item layout must contain every id listed here.
    target.viewSpace = Utils.findRequiredView(source, R.id.twitter_view, "field 'viewSpace'");
    // The AsType variant also casts the found view to the given class and fails if the view is of
    // another type, so the view with this id must be a CircleImageView.
    target.quickInfoAvatar = Utils.findRequiredViewAsType(source, R.id.quick_info_avatar, "field 'quickInfoAvatar'", CircleImageView.class);
    target.quickInfoLevel = Utils.findRequiredViewAsType(source, R.id.quick_info_level, "field 'quickInfoLevel'", ImageView.class);
    target.rlQuickInfo = Utils.findRequiredViewAsType(source, R.id.rl_quick_info, "field 'rlQuickInfo'", RelativeLayout.class);
    target.quickInfoNikeName = Utils.findRequiredViewAsType(source, R.id.quick_info_nikeName, "field 'quickInfoNikeName'", TextView.class);
    target.quickInfoDate = Utils.findRequiredViewAsType(source, R.id.quick_info_date, "field 'quickInfoDate'", TextView.class);
    target.quickInfoComingOne = Utils.findRequiredViewAsType(source, R.id.quick_info_coming_one, "field 'quickInfoComingOne'", TextView.class);
    target.quickInfoComingTwo = Utils.findRequiredViewAsType(source, R.id.quick_info_coming_two, "field 'quickInfoComingTwo'", TextView.class);
    target.textQuickWeiBoContent = Utils.findRequiredViewAsType(source, R.id.text_quick_weiBo_content, "field 'textQuickWeiBoContent'", TextView.class);
    target.quickRetweetedInfoNikeName = Utils.findRequiredViewAsType(source, R.id.quick_retweeted_info_nikeName, "field 'quickRetweetedInfoNikeName'", TextView.class);
    target.textQuickRetweetedWeiBoContent = Utils.findRequiredViewAsType(source, R.id.text_quick_retweeted_weiBo_content, "field 'textQuickRetweetedWeiBoContent'", TextView.class);
    target.text_retweeted_origin_translation = Utils.findRequiredViewAsType(source, R.id.text_retweeted_origin_translation, "field 'text_retweeted_origin_translation'", TextView.class);
    target.text_retweeted_translation = Utils.findRequiredViewAsType(source, R.id.text_retweeted_translation, "field 'text_retweeted_translation'", TextView.class);
    target.ll_retweeted = Utils.findRequiredViewAsType(source, R.id.ll_retweeted, "field 'll_retweeted'", LinearLayout.class);
    // Both image grids must be MultiImageView instances, because the adapter calls their list and
    // click-listener setters.
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.media_view, "field 'mediaView'", MultiImageView.class);
    target.mediaRetweetedView = Utils.findRequiredViewAsType(source, R.id.media_retweeted_view, "field 'mediaRetweetedView'", MultiImageView.class);
    target.textOriginTranslation = Utils.findRequiredViewAsType(source, R.id.text_origin_translation, "field 'textOriginTranslation'", TextView.class);
    target.textTranslation = Utils.findRequiredViewAsType(source, R.id.text_translation, "field 'textTranslation'", TextView.class);
    // The two divider lines are kept as plain View, so no cast is applied to them.
    target.viewRetweetedLine = Utils.findRequiredView(source, R.id.view_retweeted_line_twitter, "field 'viewRetweetedLine'");
    target.viewOriginLine = Utils.findRequiredView(source, R.id.view_origin_line_twitter, "field 'viewOriginLine'");
    target.linRetweetedTranslate = Utils.findRequiredViewAsType(source, R.id.linear_retweeted_translate, "field 'linRetweetedTranslate'", LinearLayout.class);
    target.linOriginTranslate = Utils.findRequiredViewAsType(source, R.id.linear_origin_translate, "field 'linOriginTranslate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickTwitterAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the holder reachable.
    this.target = null;

    // Once these are null, any later use of the views through this holder throws a
    // NullPointerException.
    target.viewSpace = null;
    target.quickInfoAvatar = null;
    target.quickInfoLevel = null;
    target.rlQuickInfo = null;
    target.quickInfoNikeName = null;
    target.quickInfoDate = null;
    target.quickInfoComingOne = null;
    target.quickInfoComingTwo = null;
    target.textQuickWeiBoContent = null;
    target.quickRetweetedInfoNikeName = null;
    target.textQuickRetweetedWeiBoContent = null;
    target.text_retweeted_origin_translation = null;
    target.text_retweeted_translation = null;
    target.ll_retweeted = null;
    target.mediaView = null;
    target.mediaRetweetedView = null;
    target.textOriginTranslation = null;
    target.textTranslation = null;
    target.viewRetweetedLine = null;
    target.viewOriginLine = null;
    target.linRetweetedTranslate = null;
    target.linOriginTranslate = null;
  }
}
