/*
 * Binds MeMarketActivity's fields to its layout. It sends clicks from the back icon and the four
 * market buttons to the activity's single onClick, which tells them apart by id. Each clickable
 * view is kept in a field here so that unbind can detach its listener. unbind also nulls every
 * bound field on the activity and refuses a second call.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MeMarketActivity_ViewBinding implements Unbinder {
  private MeMarketActivity target;

  /**
   * These hold the views with listeners, one per clickable id; of these, only the back icon is
   * also stored on the activity.
   */
  private View viewBack;

  private View viewMarketSetting;

  private View viewMarketColor;

  private View viewHintPrice;

  @UiThread
  public MeMarketActivity_ViewBinding(MeMarketActivity target) {
    // Searches from the window's decor view, which needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeMarketActivity_ViewBinding(final MeMarketActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is absent, so every id here must exist in
    // activity_me_market.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewBack = view;
    // Debounced: a click that arrives too soon after the previous one is dropped before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push_warning, "field 'switchPush'", SwitchCompat.class);
    target.tv_setting_desc = Utils.findRequiredViewAsType(source, R.id.tv_setting_desc, "field 'tv_setting_desc'", TextView.class);
    // root_view is kept as a plain View with no cast, and the switch is bound here but gets its
    // listener from the activity's init.
    target.root_view = Utils.findRequiredView(source, R.id.root_view_me_market, "field 'root_view'");
    // The four button views are not stored on the activity; only their clicks are used, so each
    // one is looked up, saved here and wired to onClick.
    view = Utils.findRequiredView(source, R.id.btn_market_setting, "method 'onClick'");
    viewMarketSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_color, "method 'onClick'");
    viewMarketColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hint_price, "method 'onClick'");
    viewHintPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_history, "method 'onClick'");
    viewMarketHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Declared after the constructor but assigned there like the others; unbind clears it last.
   */
  private View viewMarketHistory;

  @Override
  @CallSuper
  public void unbind() {
    MeMarketActivity target = this.target;
    // Nulling target before anything else makes a repeated call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.switchPush = null;
    target.tv_setting_desc = null;
    target.root_view = null;

    // Listeners are removed after the activity fields are cleared, using the views held in this
    // object.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMarketSetting.setOnClickListener(null);
    viewMarketSetting = null;
    viewMarketColor.setOnClickListener(null);
    viewMarketColor = null;
    viewHintPrice.setOnClickListener(null);
    viewHintPrice = null;
    viewMarketHistory.setOnClickListener(null);
    viewMarketHistory = null;
  }
}
