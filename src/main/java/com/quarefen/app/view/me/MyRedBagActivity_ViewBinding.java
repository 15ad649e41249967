/*
 * Binds the five views of `MyRedBagActivity` found in a root view. The back arrow and right title
 * also get click listeners that forward to the activity's `onClick`. Those two views are kept in
 * fields so `unbind` can remove the listeners as well as null the activity's fields.
 */
package com.quarefen.app.view.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyRedBagActivity_ViewBinding implements Unbinder {
  private MyRedBagActivity target;

  /**
   * Kept only so `unbind` can detach this view's listener.
   */
  private View titleBarBackView;

  private View titleBarRightView;

  public MyRedBagActivity_ViewBinding(MyRedBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRedBagActivity_ViewBinding(final MyRedBagActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain `View` first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    titleBarBackView = view;
    // The debouncing listener drops further clicks until a posted re-enable has run, so a double
    // tap does not open the recharge page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_red, "field 'magicIndicator'", MagicIndicator.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyRedBagActivity target = this.target;
    // Guards against a second call, because `target` is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.magicIndicator = null;
    target.mainVpContainer = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
  }
}
