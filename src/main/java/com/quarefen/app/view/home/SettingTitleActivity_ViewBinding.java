/*
 * Binds the title-settings screen's views to fields of a SettingTitleActivity and sends clicks on
 * the add-title image to its onViewClicked, with unbind reversing both. Two fields take plain View
 * references, while the others are cast to LinearLayout, TextView, ImageView or GridView. A
 * missing id or a mismatched type throws during construction. The clickable view is held in
 * viewRightAddTitle, separate from the activity's ivRightClose field, so its listener can still be
 * removed after that field is cleared.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SettingTitleActivity_ViewBinding implements Unbinder {
  private SettingTitleActivity target;

  /**
   * Kept only so unbind can detach the click listener; null once unbind has run.
   */
  private View viewRightAddTitle;

  @UiThread
  public SettingTitleActivity_ViewBinding(SettingTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingTitleActivity_ViewBinding(final SettingTitleActivity target, View source) {
    this.target = target;

    View view;
    // No type check here, so these two fields accept any View found under the id.
    target.bottom_line = Utils.findRequiredView(source, R.id.iv_settitle_bottom_title, "field 'bottom_line'");
    target.lineView = Utils.findRequiredView(source, R.id.view_main_title_line, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.img_right_add_title, "field 'ivRightClose' and method 'onViewClicked'");
    target.ivRightClose = Utils.castView(view, R.id.img_right_add_title, "field 'ivRightClose'", ImageView.class);
    viewRightAddTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    target.viewTitleBarTitleImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_imageview, "field 'viewTitleBarTitleImageview'", ImageView.class);
    target.gv_noadd = Utils.findRequiredViewAsType(source, R.id.gv_noadd, "field 'gv_noadd'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTitleActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_line = null;
    target.lineView = null;
    target.ivRightClose = null;
    target.rlTitle = null;
    target.tvSelect = null;
    target.tv_setting = null;
    target.viewTitleBarTitleImageview = null;
    target.gv_noadd = null;

    viewRightAddTitle.setOnClickListener(null);
    viewRightAddTitle = null;
  }
}
