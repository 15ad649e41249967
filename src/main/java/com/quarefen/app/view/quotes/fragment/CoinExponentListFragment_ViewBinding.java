/*
 * Connects CoinExponentListFragment to its inflated layout. The constructor finds each required
 * view by id, casts it and stores it in the fragment's fields. It also sends clicks on the two
 * sort indicators to setTvPrice and setTvDegree through debouncing listeners. unbind reverses this
 * by nulling the fields and removing those listeners, and it may run only once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinExponentListFragment_ViewBinding implements Unbinder {
  private CoinExponentListFragment target;

  /**
   * Kept only so that unbind can detach the click listeners from these two views.
   */
  private View priceSortClickView;
  private View degreeSortClickView;

  @UiThread
  public CoinExponentListFragment_ViewBinding(final CoinExponentListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time if the id is missing from the layout or the view has
    // another type; the message names the field.
    target.mCoinChangeRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_down_up_data, "field 'mCoinChangeRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_coin_change, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNameTagView = Utils.findRequiredViewAsType(source, R.id.tv_name_tag_view, "field 'tvNameTagView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.price_sort_view, "field 'priceSortView' and method 'setTvPrice'");
    target.priceSortView = Utils.castView(view, R.id.price_sort_view, "field 'priceSortView'", IndicatorUpDownView.class);
    priceSortClickView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still being
    // handled, so a quick double tap does not move the sort two steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvPrice();
      }
    });
    target.priceViewLayout = Utils.findRequiredViewAsType(source, R.id.price_view_layout, "field 'priceViewLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.degree_sort_view, "field 'degreeSortView' and method 'setTvDegree'");
    target.degreeSortView = Utils.castView(view, R.id.degree_sort_view, "field 'degreeSortView'", IndicatorUpDownView.class);
    degreeSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvDegree();
      }
    });
    target.marketViewLayout = Utils.findRequiredViewAsType(source, R.id.market_view_layout, "field 'marketViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinExponentListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment callbacks that touch the views must check them, as
    // refreshSuccess does.
    target.mCoinChangeRecycle = null;
    target.smartRefreshLayout = null;
    target.tvNameTagView = null;
    target.priceSortView = null;
    target.priceViewLayout = null;
    target.degreeSortView = null;
    target.marketViewLayout = null;

    priceSortClickView.setOnClickListener(null);
    priceSortClickView = null;
    degreeSortClickView.setOnClickListener(null);
    degreeSortClickView = null;
  }
}
