/*
 * Binds the views of a coin asset detail screen to fields on its activity, and sends clicks on the
 * title bar's back image and right-hand text to the activity's onClick. The constructor finds each
 * view by id under a root view, casts it and stores it on the target. unbind later clears those
 * fields and both click listeners, so it is valid only once per binding.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinAssetsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a second unbind call is
   * detected.
   */
  private CoinAssetsDetailActivity target;

  /**
   * Holds the back image view so unbind can detach its listener without looking the view up again.
   */
  private View view7f090c22;

  private View view7f090c24;

  public CoinAssetsDetailActivity_ViewBinding(CoinAssetsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CoinAssetsDetailActivity_ViewBinding(final CoinAssetsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view7f090c22 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a rapid
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    view7f090c24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinCount'", TextView.class);
    target.tvCoinType = Utils.findRequiredViewAsType(source, R.id.tv_coin_type, "field 'tvCoinType'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled for the
    // double-unbind guard.
    CoinAssetsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.tvCoinCount = null;
    target.tvCoinType = null;
    target.tvPriceTotal = null;
    target.noDataView = null;

    // The listener captures the activity, so detaching it keeps the view from holding the activity
    // after unbinding.
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
    view7f090c24.setOnClickListener(null);
    view7f090c24 = null;
  }
}
