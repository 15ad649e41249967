/*
 * Binds twenty views of ZhuantiDetailATemplateActivity's layout into its fields, from the drawer
 * and scroll container through the cover, title and coin texts to the menu and banner views. The
 * menu, back and share images also get debouncing listeners that all call the activity's
 * onViewClicked with the clicked view. unbind nulls every field and detaches those three
 * listeners. It can run only once: a second call throws IllegalStateException.
 */
package com.quarefen.app.view.home;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ZhuantiDetailATemplateActivity_ViewBinding implements Unbinder {
  private ZhuantiDetailATemplateActivity target;

  /**
   * menuView, backView and shareView hold the three clickable views so unbind can still reach them
   * after their typed fields are cleared.
   */
  private View menuView;

  private View backView;

  private View shareView;

  public ZhuantiDetailATemplateActivity_ViewBinding(ZhuantiDetailATemplateActivity target) {
    // This one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuantiDetailATemplateActivity_ViewBinding(final ZhuantiDetailATemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is of a different type,
    // with the quoted field name in the message, so every one of these ids must exist in the
    // layout.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.ll_right_slide = Utils.findRequiredViewAsType(source, R.id.ll_right_slide, "field 'll_right_slide'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_cover, "field 'ivCover'", RoundedImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.ll_coin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'll_coin'", LinearLayout.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_coin_change = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tv_coin_change'", TextView.class);
    target.tv_zhuanti_title = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_title, "field 'tv_zhuanti_title'", TextView.class);
    target.tv_zhuanti_desc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_desc, "field 'tv_zhuanti_desc'", TextView.class);
    // Each clickable view is looked up untyped, then cast into its field, then stored for unbind,
    // in that order.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    menuView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerViewData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // Goes to the same handler as the menu image; the activity tells the three apart only by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_bottom_banner = Utils.findRequiredViewAsType(source, R.id.iv_bottom_banner, "field 'iv_bottom_banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhuantiDetailATemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.drawer_layout = null;
    target.ll_right_slide = null;
    target.scroll_view = null;
    target.rl_top = null;
    target.ivCover = null;
    target.rl_bg = null;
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
    target.rl_banner = null;
    target.iv_bottom_banner = null;

    // The listeners are removed because each one captures the activity; detaching them stops the
    // views from holding a reference to it.
    menuView.setOnClickListener(null);
    menuView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
