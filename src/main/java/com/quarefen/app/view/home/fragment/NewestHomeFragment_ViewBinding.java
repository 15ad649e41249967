/*
 * Connects a NewestHomeFragment to the views of its layout and releases them again. The
 * constructor finds each required view by id and assigns it to a field on the fragment. It also
 * gives ten views a debouncing click listener, and every one of those listeners forwards to the
 * fragment's single onClick(View); those ten views are saved here as well. unbind, called once
 * after construction, nulls every fragment field and removes the ten listeners through the saved
 * views. One clickable view, ic_netfail, has no fragment field and is held only by this object.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.MarqueeView;
import com.quarefen.app.view.widget.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Acts as the Unbinder for the fragment, holding the fragment until unbind and the clickable views
 * until their listeners are removed.
 */
public class NewestHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind nulls it, which makes any later unbind
   * call throw.
   */
  private NewestHomeFragment target;

  /**
   * This field and the nine below keep each view that was given a listener, since unbind detaches
   * listeners after the fragment's fields are nulled, and ic_netfail has no fragment field at all.
   */
  private View rlCalendarTagClick;

  private View rlSearchClick;

  private View tvReSatrtClick;

  private View slLoginClick;

  private View btnLoginCloseClick;

  private View imgAdSmallClick;

  private View btnSmallAdCloseClick;

  private View rlMessageTagClick;

  private View rlRemindClick;

  private View icNetfailClick;

  /**
   * Lookups run in statement order and each throws if its id is missing from source or its view
   * has the wrong class; a failure midway leaves the earlier fields and listeners set, and no
   * Unbinder is returned.
   */
  public NewestHomeFragment_ViewBinding(NewestHomeFragment target, View source) {
    this.target = target;

    View view;
    // Every clickable view in this constructor calls the same onClick(v), so the fragment
    // distinguishes them only through v, for example by its id; a new clickable id needs handling
    // there as well.
    view = Utils.findRequiredView(source, R.id.rl_calendar_tag, "field 'rlCalendarTag' and method 'onClick'");
    target.rlCalendarTag = Utils.castView(view, R.id.rl_calendar_tag, "field 'rlCalendarTag'", RelativeLayout.class);
    rlCalendarTagClick = view;
    // The listener captures the target parameter, so it keeps the fragment reachable until unbind
    // removes it from the view. Debouncing drops a click that arrives before the previous click's
    // posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCalendarDay must be a CustomDigitalTextview; a plain TextView with this id makes the cast
    // fail.
    target.tvCalendarDay = Utils.findRequiredViewAsType(source, R.id.tv_calendar_day, "field 'tvCalendarDay'", CustomDigitalTextview.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollText = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scrollText'", MarqueeView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.magicIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.magicIndicator_layout, "field 'magicIndicatorLayout'", LinearLayout.class);
    target.btn_quick_menu = Utils.findRequiredViewAsType(source, R.id.btn_quick_menu, "field 'btn_quick_menu'", ImageView.class);
    // The field viewNoNetworkLayout is bound to id rl_reSatrt, while tv_reSatrt below is a
    // separate clickable view with its own id.
    target.viewNoNetworkLayout = Utils.findRequiredViewAsType(source, R.id.rl_reSatrt, "field 'viewNoNetworkLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reSatrt, "field 'tv_reSatrt' and method 'onClick'");
    target.tv_reSatrt = Utils.castView(view, R.id.tv_reSatrt, "field 'tv_reSatrt'", TextView.class);
    tvReSatrtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // sl_login is checked as a ShadowLayout and is clickable as a whole, routing to the same
    // onClick as the other views.
    view = Utils.findRequiredView(source, R.id.sl_login, "field 'sl_login' and method 'onClick'");
    target.sl_login = Utils.castView(view, R.id.sl_login, "field 'sl_login'", ShadowLayout.class);
    slLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_close, "field 'btn_login_close' and method 'onClick'");
    target.btn_login_close = Utils.castView(view, R.id.btn_login_close, "field 'btn_login_close'", ImageView.class);
    btnLoginCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_ad_small = Utils.findRequiredViewAsType(source, R.id.ll_ad_small, "field 'll_ad_small'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ad_small, "field 'img_ad_small' and method 'onClick'");
    target.img_ad_small = Utils.castView(view, R.id.img_ad_small, "field 'img_ad_small'", ImageView.class);
    imgAdSmallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_small_ad_close, "field 'btn_small_ad_close' and method 'onClick'");
    target.btn_small_ad_close = Utils.castView(view, R.id.btn_small_ad_close, "field 'btn_small_ad_close'", ImageView.class);
    btnSmallAdCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_main_title_logo = Utils.findRequiredViewAsType(source, R.id.iv_main_title_logo, "field 'view_main_title_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message_tag, "field 'rl_message_tag' and method 'onClick'");
    target.rl_message_tag = Utils.castView(view, R.id.rl_message_tag, "field 'rl_message_tag'", RelativeLayout.class);
    rlMessageTagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_message_point = Utils.findRequiredViewAsType(source, R.id.iv_message_point, "field 'iv_message_point'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_remind, "field 'rl_remind' and method 'onClick'");
    target.rl_remind = Utils.castView(view, R.id.rl_remind, "field 'rl_remind'", RelativeLayout.class);
    rlRemindClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    // view_title is bound as a plain View, so no class check is made on it.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    // ic_netfail is bound only for its click: the description names just the method, nothing is
    // assigned to the fragment, and icNetfailClick is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ic_netfail, "method 'onClick'");
    icNetfailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor; it can succeed only once per binding, because the first call clears
   * target.
   */
  @Override
  public void unbind() {
    NewestHomeFragment target = this.target;
    // A repeated call throws IllegalStateException instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment field assigned in the constructor is reset to null, so the fragment holds no
    // reference to the layout's views after unbind.
    target.rlCalendarTag = null;
    target.tvCalendarDay = null;
    target.rlSearch = null;
    target.scrollText = null;
    target.rlTitle = null;
    target.magicIndicator = null;
    target.vpPager = null;
    target.magicIndicatorLayout = null;
    target.btn_quick_menu = null;
    target.viewNoNetworkLayout = null;
    target.tv_reSatrt = null;
    target.sl_login = null;
    target.btn_login_close = null;
    target.ll_ad_small = null;
    target.img_ad_small = null;
    target.btn_small_ad_close = null;
    target.view_main_title_logo = null;
    target.rl_message_tag = null;
    target.iv_message_point = null;
    target.rl_remind = null;
    target.tv_remind = null;
    target.view_title = null;

    // Listeners are detached through the saved views, since the fragment fields were cleared
    // above; each saved reference is then dropped.
    rlCalendarTagClick.setOnClickListener(null);
    rlCalendarTagClick = null;
    rlSearchClick.setOnClickListener(null);
    rlSearchClick = null;
    tvReSatrtClick.setOnClickListener(null);
    tvReSatrtClick = null;
    slLoginClick.setOnClickListener(null);
    slLoginClick = null;
    btnLoginCloseClick.setOnClickListener(null);
    btnLoginCloseClick = null;
    imgAdSmallClick.setOnClickListener(null);
    imgAdSmallClick = null;
    btnSmallAdCloseClick.setOnClickListener(null);
    btnSmallAdCloseClick = null;
    rlMessageTagClick.setOnClickListener(null);
    rlMessageTagClick = null;
    rlRemindClick.setOnClickListener(null);
    rlRemindClick = null;
    // ic_netfail has no fragment field to clear, so removing its listener here is the only cleanup
    // it gets.
    icNetfailClick.setOnClickListener(null);
    icNetfailClick = null;
  }
}
