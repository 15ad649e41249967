/*
 * Finds the level-center views in the layout, assigns them to the activity's fields, and sends
 * clicks on the back image and the level image to the activity's onClick. unbind undoes this. The
 * one-argument constructor searches the window's decor view. Every lookup is required, so a
 * missing id or a view of the wrong type throws during construction. unbind may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.quarefen.app.view.me;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MyLevelCenterActivity_ViewBinding implements Unbinder {
  private MyLevelCenterActivity target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners.
   */
  private View titleBarBackClickView;

  private View imgLevelClickView;

  public MyLevelCenterActivity_ViewBinding(MyLevelCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLevelCenterActivity_ViewBinding(final MyLevelCenterActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_my_settings, "field 'rootView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    titleBarBackClickView = view;
    // Both listeners call the same onClick, so the activity has to tell the two views apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_level, "field 'img_level' and method 'onClick'");
    target.img_level = Utils.castView(view, R.id.img_level, "field 'img_level'", ImageView.class);
    imgLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rvLevel'", RecyclerView.class);
    target.rvLevelRule = Utils.findRequiredViewAsType(source, R.id.rv_level_rule, "field 'rvLevelRule'", RecyclerView.class);
    target.sv_level = Utils.findRequiredViewAsType(source, R.id.sv_level, "field 'sv_level'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MyLevelCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check and throw.
    this.target = null;

    target.rootView = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.img_level = null;
    target.tv_level = null;
    target.rvLevel = null;
    target.rvLevelRule = null;
    target.sv_level = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    titleBarBackClickView.setOnClickListener(null);
    titleBarBackClickView = null;
    imgLevelClickView.setOnClickListener(null);
    imgLevelClickView = null;
  }
}
