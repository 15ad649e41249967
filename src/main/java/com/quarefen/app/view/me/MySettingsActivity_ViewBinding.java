/*
 * Looks up each view of the settings screen by id inside a source view and stores it in
 * MySettingsActivity's package-visible fields. It also wires click listeners that forward to
 * target.onClick. The single-argument constructor searches the activity's decor view. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind clears the
 * activity's fields and these references, and may run only once.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which marks the binding as cleared.
   */
  private MySettingsActivity target;

  /**
   * These click-wired views are held only so unbind can remove their listeners.
   */
  private View backImageviewView;

  private View marketView;

  private View exitButtonView;

  private View cancellationView;

  private View clearCacheView;

  private View gradeView;

  private View languageView;

  private View pushManagerView;

  private View verifiedView;

  @UiThread
  public MySettingsActivity_ViewBinding(MySettingsActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingsActivity_ViewBinding(final MySettingsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent from source, naming the field in the
    // message. A layout missing one of these ids therefore fails at bind time, not later with a
    // null field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_my_settings, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backImageviewView = view;
    // The debouncing listener filters a repeat click that arrives before the previous one is
    // handled. It then hands the view to onClick, which switches on its id.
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
    view = Utils.findRequiredView(source, R.id.rl_market, "field 'rl_market' and method 'onClick'");
    target.rl_market = Utils.castView(view, R.id.rl_market, "field 'rl_market'", RelativeLayout.class);
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_safe and switch_mode are bound without click listeners; the activity attaches its own.
    target.rlSafe = Utils.findRequiredViewAsType(source, R.id.rl_safe, "field 'rlSafe'", RelativeLayout.class);
    target.switchMode = Utils.findRequiredViewAsType(source, R.id.switch_mode, "field 'switchMode'", SwitchCompat.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_me_exit_button, "field 'fragmentMeExitButton' and method 'onClick'");
    target.fragmentMeExitButton = Utils.castView(view, R.id.fragment_me_exit_button, "field 'fragmentMeExitButton'", TextView.class);
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_status_verify = Utils.findRequiredViewAsType(source, R.id.tv_status_verify, "field 'tv_status_verify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_cancellation_layout, "field 'fragmentCancellation' and method 'onClick'");
    target.fragmentCancellation = Utils.castView(view, R.id.fragment_cancellation_layout, "field 'fragmentCancellation'", RelativeLayout.class);
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are used only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.fragment_me_clear_cache_layout, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_grade_layout, "method 'onClick'");
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_language_layout, "method 'onClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_manager, "method 'onClick'");
    pushManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_verified, "method 'onClick'");
    verifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity holds no views after unbinding.
    target.rootView = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.rl_market = null;
    target.rlSafe = null;
    target.switchMode = null;
    target.tvCache = null;
    target.fragmentMeExitButton = null;
    target.tv_status_verify = null;
    target.fragmentCancellation = null;

    // Detaches every listener before dropping the reference, so a view that outlives the binding
    // no longer calls into the activity.
    backImageviewView.setOnClickListener(null);
    backImageviewView = null;
    marketView.setOnClickListener(null);
    marketView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    pushManagerView.setOnClickListener(null);
    pushManagerView = null;
    verifiedView.setOnClickListener(null);
    verifiedView = null;
  }
}
