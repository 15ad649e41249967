/*
 * Binds RecommendActivity's five view fields from a root view and clears them again in unbind,
 * with no click listeners; unbind may run only once per instance.
 */
package com.quarefen.app.view.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id or a view of the wrong class throws, and the quoted
   * field name appears in the message.
   */
  public RecommendActivity_ViewBinding(RecommendActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.magicIndicatorMyFollow = Utils.findRequiredViewAsType(source, R.id.magic_my_follow_list, "field 'magicIndicatorMyFollow'", MagicIndicator.class);
    target.mMyFollowViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager_my_follow, "field 'mMyFollowViewpager'", ViewPager.class);
    // root_view is declared as a plain View, so no cast or type check is needed.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_my_follow, "field 'root_view'");
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.magicIndicatorMyFollow = null;
    target.mMyFollowViewpager = null;
    target.root_view = null;
  }
}
