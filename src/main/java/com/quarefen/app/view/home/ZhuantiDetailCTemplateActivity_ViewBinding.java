/*
 * Binds the views of the ZhuantiDetailCTemplateActivity layout into the activity's fields, and
 * sends clicks on the menu, back and share icons to the activity's onViewClicked, as a ButterKnife
 * Unbinder. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. unbind undoes the work: it clears every field the constructor set,
 * removes the three click listeners and drops the stored views. It may run only once per binding.
 */
package com.quarefen.app.view.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiDetailCTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that is how a second unbind
   * call is caught.
   */
  private ZhuantiDetailCTemplateActivity target;

  /**
   * The menu icon is kept here so that unbind can still remove its listener after the activity's
   * iv_menu field has been cleared.
   */
  private View viewIvMenu;

  private View viewIvBack;

  private View viewIvShare;

  public ZhuantiDetailCTemplateActivity_ViewBinding(ZhuantiDetailCTemplateActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuantiDetailCTemplateActivity_ViewBinding(final ZhuantiDetailCTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that quotes the given description if
    // the id is missing from source or the view is not of the stated class.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.ll_right_slide = Utils.findRequiredViewAsType(source, R.id.ll_right_slide, "field 'll_right_slide'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_cover, "field 'ivCover'", ImageView.class);
    target.ll_coin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'll_coin'", LinearLayout.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_coin_change = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tv_coin_change'", TextView.class);
    target.tv_zhuanti_title = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_title, "field 'tv_zhuanti_title'", TextView.class);
    target.tv_zhuanti_desc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_desc, "field 'tv_zhuanti_desc'", TextView.class);
    // Click targets are found as plain Views first, so the same View can be cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    viewIvMenu = view;
    // All three icons call the one onViewClicked with the clicked view, so that method has to tell
    // them apart. The debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerViewData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuantiDetailCTemplateActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer_layout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;
    target.ll_right_slide = null;
    target.scroll_view = null;
    target.rl_top = null;
    target.ivCover = null;
    target.ll_coin = null;
    target.tv_coin_name = null;
    target.tv_coin_change = null;
    target.tv_zhuanti_title = null;
    target.tv_zhuanti_desc = null;
    target.iv_menu = null;
    target.recyclerViewData = null;
    target.iv_back = null;
    target.iv_share = null;
    target.rv_menu = null;
    target.loading_progress = null;
    target.tv_remind = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields are null by this point.
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
