/*
 * Binds and releases the twelve views of one QuickWeiBoAdapter.ViewHolder. The constructor looks
 * up each view by id in the item view and stores it in the holder's package-visible fields. unbind
 * clears those same fields. The constructor must run first, and unbind may be called only once.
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

public class QuickWeiBoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private QuickWeiBoAdapter.ViewHolder target;

  @UiThread
  public QuickWeiBoAdapter$ViewHolder_ViewBinding(QuickWeiBoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is missing
    // from the source layout or the view is not of the given class, and the quoted field name
    // appears in that error.
    target.quickInfoAvatar = Utils.findRequiredViewAsType(source, R.id.quick_info_avatar, "field 'quickInfoAvatar'", CircleImageView.class);
    target.quickInfoLevel = Utils.findRequiredViewAsType(source, R.id.quick_info_level, "field 'quickInfoLevel'", ImageView.class);
    target.rlQuickInfo = Utils.findRequiredViewAsType(source, R.id.rl_quick_info, "field 'rlQuickInfo'", RelativeLayout.class);
    target.quickInfoNikeName = Utils.findRequiredViewAsType(source, R.id.quick_info_nikeName, "field 'quickInfoNikeName'", TextView.class);
    target.quickInfoDate = Utils.findRequiredViewAsType(source, R.id.quick_info_date, "field 'quickInfoDate'", TextView.class);
    target.quickInfoComingOne = Utils.findRequiredViewAsType(source, R.id.quick_info_coming_one, "field 'quickInfoComingOne'", TextView.class);
    target.quickInfoComingTwo = Utils.findRequiredViewAsType(source, R.id.quick_info_coming_two, "field 'quickInfoComingTwo'", TextView.class);
    target.textQuickWeiBoContent = Utils.findRequiredViewAsType(source, R.id.text_quick_weiBo_content, "field 'textQuickWeiBoContent'", TextView.class);
    target.imgQuickWeiBo = Utils.findRequiredViewAsType(source, R.id.img_quick_weiBo, "field 'imgQuickWeiBo'", MultiImageView.class);
    target.ll_weiBo_retweeted = Utils.findRequiredViewAsType(source, R.id.ll_weiBo_retweeted, "field 'll_weiBo_retweeted'", LinearLayout.class);
    target.text_retweeted_quick_weiBo_content = Utils.findRequiredViewAsType(source, R.id.text_retweeted_quick_weiBo_content, "field 'text_retweeted_quick_weiBo_content'", TextView.class);
    target.img_quickretweeted_weiBo = Utils.findRequiredViewAsType(source, R.id.img_quickretweeted_weiBo, "field 'img_quickretweeted_weiBo'", MultiImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickWeiBoAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the holder's references to the item views; these fields
    // stay null until a new binding is made.
    target.quickInfoAvatar = null;
    target.quickInfoLevel = null;
    target.rlQuickInfo = null;
    target.quickInfoNikeName = null;
    target.quickInfoDate = null;
    target.quickInfoComingOne = null;
    target.quickInfoComingTwo = null;
    target.textQuickWeiBoContent = null;
    target.imgQuickWeiBo = null;
    target.ll_weiBo_retweeted = null;
    target.text_retweeted_quick_weiBo_content = null;
    target.img_quickretweeted_weiBo = null;
  }
}
