/*
 * Connects a ZhuantiDetailBTemplateActivity's view fields to widgets in a view hierarchy, and
 * routes clicks on the menu, back and share images to the activity's onViewClicked. The
 * constructor looks up each view by resource id, casts it, and stores it on the target. It also
 * keeps the three clickable views so that unbind can later detach their listeners. unbind may run
 * only once; it nulls every field the constructor set and removes those listeners.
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

public class ZhuantiDetailBTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private ZhuantiDetailBTemplateActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297169;

  private View view2131297061;

  private View view2131297214;

  public ZhuantiDetailBTemplateActivity_ViewBinding(ZhuantiDetailBTemplateActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuantiDetailBTemplateActivity_ViewBinding(final ZhuantiDetailBTemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent from source or the view has
    // another type, so layout and fields must match.
    target.ll_right_slide = Utils.findRequiredViewAsType(source, R.id.ll_right_slide, "field 'll_right_slide'", LinearLayout.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_cover, "field 'ivCover'", ImageView.class);
    target.ll_coin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'll_coin'", LinearLayout.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_coin_change = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tv_coin_change'", TextView.class);
    target.tv_zhuanti_title = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_title, "field 'tv_zhuanti_title'", TextView.class);
    target.tv_zhuanti_desc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_desc, "field 'tv_zhuanti_desc'", TextView.class);
    // Looks up the view and casts it as separate steps because the same view is both stored on the
    // target and given a listener; the local view variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297169 = view;
    // The debouncing listener suppresses rapid repeat clicks. All three listeners call the same
    // onViewClicked, which must tell the views apart by the one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerViewData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131297214 = view;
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
    ZhuantiDetailBTemplateActivity target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_right_slide = null;
    target.drawer_layout = null;
    target.scroll_view = null;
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

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // target.
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
  }
}
