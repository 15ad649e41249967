/*
 * Wires the home fragment's views to its fields and routes clicks on six views to the fragment's
 * single onClick method, then undoes both. The constructor looks up each view by id in the given
 * root, casts it to the field's type and assigns it. It throws on the first id that is missing or
 * bound to the wrong type. For each clickable view it also keeps the view in a private field so
 * that unbind can detach the listener later. unbind nulls the fragment's view fields, clears all
 * six listeners, and throws if it is called a second time.
 */
package com.quarefen.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as already
   * released.
   */
  private NewHomeFragment target;

  /**
   * These six fields hold the views that received click listeners. Three of them (more, search,
   * tag image) have no field on the fragment, so unbind can only reach them through these fields.
   */
  private View netfailClickView;

  private View menuClickView;

  private View tagTextviewClickView;

  private View moreImageviewClickView;

  private View searchClickView;

  private View tagImgviewClickView;

  /**
   * Runs on the UI thread, and source must be a root that contains every id used below. A missing
   * view aborts construction with an exception, and fields assigned before that point stay set.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view while that view is cast, stored
    // and given a listener.
    View view;
    target.magicIndicator_layout = Utils.findRequiredViewAsType(source, R.id.magicIndicator_layout, "field 'magicIndicator_layout'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    // The description names both the field and the method, so the lookup error says what needed
    // this view.
    view = Utils.findRequiredView(source, R.id.ic_netfail, "field 'ic_netfail' and method 'onClick'");
    target.ic_netfail = Utils.castView(view, R.id.ic_netfail, "field 'ic_netfail'", TextView.class);
    netfailClickView = view;
    // A debouncing listener drops a click that arrives while a previous click from a view using
    // this listener type is still pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views go to the same onClick, which has to tell them apart by the view passed
        // in, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.fragment_me_tips, "field 'rlTips'", RelativeLayout.class);
    target.btnCancelTips = Utils.findRequiredViewAsType(source, R.id.btn_me_cancel_tips, "field 'btnCancelTips'", ImageView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appbar'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'coordinator'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_head_refreshlayou, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'headLayout'", LinearLayout.class);
    target.llHomeCategory = Utils.findRequiredViewAsType(source, R.id.ll_home_category, "field 'llHomeCategory'", LinearLayout.class);
    target.ipGridView = Utils.findRequiredViewAsType(source, R.id.ipGridView, "field 'ipGridView'", GridView.class);
    // Uses the same pattern as ic_netfail: one lookup serves both the field and the listener, so
    // imgMenu and menuClickView are the same view.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    menuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_head_tag_textview, "field 'tagTextview' and method 'onClick'");
    target.tagTextview = Utils.castView(view, R.id.fragment_head_tag_textview, "field 'tagTextview'", TextView.class);
    tagTextviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment gets no field for this view; only the click is wired, so moreImageviewClickView
    // is its only reference here.
    view = Utils.findRequiredView(source, R.id.fragment_home_more_imageview, "method 'onClick'");
    moreImageviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_head_tag_imgview, "method 'onClick'");
    tagImgviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the fragment's references to its views so they can be collected after teardown. It
   * also detaches every listener, since each listener refers back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // Guards against a second call. The target is copied to a local first because this.target is
    // nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator_layout = null;
    target.magicIndicator = null;
    target.vp_pager = null;
    target.llTitle = null;
    target.rl_title = null;
    target.ic_netfail = null;
    target.tvTips = null;
    target.rlTips = null;
    target.btnCancelTips = null;
    target.appbar = null;
    target.coordinator = null;
    target.refreshLayout = null;
    target.headLayout = null;
    target.llHomeCategory = null;
    target.ipGridView = null;
    target.imgMenu = null;
    target.tagTextview = null;

    // Listeners are cleared through the stored views, not the fragment fields, because those
    // fields were just nulled and cover only three of the six clickable views.
    netfailClickView.setOnClickListener(null);
    netfailClickView = null;
    menuClickView.setOnClickListener(null);
    menuClickView = null;
    tagTextviewClickView.setOnClickListener(null);
    tagTextviewClickView = null;
    moreImageviewClickView.setOnClickListener(null);
    moreImageviewClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    tagImgviewClickView.setOnClickListener(null);
    tagImgviewClickView = null;
  }
}
