/*
 * Connects MyAssetsActivity's view fields to the views in a source view and sends clicks on four
 * of them to target.onClick. The constructor fills every field, failing at once if an id is
 * missing or has the wrong type. It also keeps each clickable view so that unbind() can remove its
 * listener later. unbind() clears the activity's fields and detaches those listeners, and it may
 * run only once per binding.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAssetsActivity_ViewBinding implements Unbinder {
  private MyAssetsActivity target;

  /**
   * Each of the four View fields holds a view that got a click listener in the constructor.
   * unbind() needs them to remove those listeners; they are set once and nulled in unbind().
   */
  private View view2131299362;

  private View view2131299364;

  private View view2131298441;

  private View view2131297594;

  public MyAssetsActivity_ViewBinding(MyAssetsActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssetsActivity_ViewBinding(final MyAssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // the method, so the error message points at what failed to bind.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so onClick is not fired twice
    // by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TextView needs no listener, so it is found and cast in a single call and no View
    // reference is kept for unbind().
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    view2131299364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvAssetsCount = Utils.findRequiredViewAsType(source, R.id.tv_assets_count, "field 'tvAssetsCount'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.tvRedBagNum = Utils.findRequiredViewAsType(source, R.id.tv_redbag_count, "field 'tvRedBagNum'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_assets_tag, "field 'tvAssetsTag' and method 'onClick'");
    target.tvAssetsTag = Utils.castView(view, R.id.tv_assets_tag, "field 'tvAssetsTag'", TextView.class);
    view2131298441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // redbagLine is bound as a plain View, so no cast or type check is done for it.
    target.redbagLine = Utils.findRequiredView(source, R.id.my_redbag_line, "field 'redbagLine'");
    view = Utils.findRequiredView(source, R.id.my_redbag_layout, "field 'redBagLayout' and method 'onClick'");
    target.redBagLayout = Utils.castView(view, R.id.my_redbag_layout, "field 'redBagLayout'", RelativeLayout.class);
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAssetSign = Utils.findRequiredViewAsType(source, R.id.tv_assets_sign, "field 'tvAssetSign'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before any field is touched, so a second unbind() hits the
    // null check and throws instead of clearing an activity that was already released.
    MyAssetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.tvAssetsCount = null;
    target.tvPriceType = null;
    target.tvRedBagNum = null;
    target.noDataView = null;
    target.tvAssetsTag = null;
    target.redbagLine = null;
    target.redBagLayout = null;
    target.tvAssetSign = null;

    // Each anonymous listener captures target, so removing it means the views no longer reach the
    // activity through their listeners.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131299364.setOnClickListener(null);
    view2131299364 = null;
    view2131298441.setOnClickListener(null);
    view2131298441 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
  }
}
