/*
 * Assigns MyFollowActivity's five view fields from a source view, which defaults to the window's
 * decor view. Each lookup throws if the id is missing or the view has another type. No click
 * listeners are set here. unbind() nulls all five fields, and a second call throws.
 */
package com.quarefen.app.view.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyFollowActivity_ViewBinding implements Unbinder {
  private MyFollowActivity target;

  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // The layout must already be set on the activity, or the decor view will not contain the
    // required ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyFollowActivity_ViewBinding(MyFollowActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.magicIndicatorMyFollow = Utils.findRequiredViewAsType(source, R.id.magic_my_follow_list, "field 'magicIndicatorMyFollow'", MagicIndicator.class);
    target.mMyFollowViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager_my_follow, "field 'mMyFollowViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // Clearing target before nulling the fields makes unbind() a one-time call; any repeat call is
    // rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.magicIndicatorMyFollow = null;
    target.mMyFollowViewpager = null;
  }
}
