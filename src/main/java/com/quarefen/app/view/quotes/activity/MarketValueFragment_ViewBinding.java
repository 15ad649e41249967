/*
 * Binds a MarketValueFragment's list, refresh layout, header layouts and three IndicatorUpDownView
 * sort headers, and routes a click on each sort header to its own handler on the fragment. The
 * constructor does the lookups and installs the listeners. unbind reverses both: it nulls the
 * fragment's fields, then detaches each listener through the view reference kept for it.
 */
package com.quarefen.app.view.quotes.activity;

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

public class MarketValueFragment_ViewBinding implements Unbinder {
  private MarketValueFragment target;

  /**
   * Kept only so unbind can remove the click listeners, because the fragment's own fields are
   * already nulled by that point.
   */
  private View priceSortViewRef;
  private View degreeSortViewRef;
  private View marketSortViewRef;

  /**
   * No window-based constructor exists, so the caller must pass the fragment's inflated root view,
   * and the lookups search only that subtree.
   */
  @UiThread
  public MarketValueFragment_ViewBinding(final MarketValueFragment target, View source) {
    this.target = target;

    target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.market_value_recycle, "field 'marketValueRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_market_value, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNameTagView = Utils.findRequiredViewAsType(source, R.id.tv_name_tag_view, "field 'tvNameTagView'", RelativeLayout.class);
    View view;
    // Found as a plain View first, so the same object can be cast into the typed field and also
    // receive the listener; the description names the handler for the error message.
    view = Utils.findRequiredView(source, R.id.price_sort_view, "field 'priceSortView' and method 'setTvPrice'");
    target.priceSortView = Utils.castView(view, R.id.price_sort_view, "field 'priceSortView'", IndicatorUpDownView.class);
    priceSortViewRef = view;
    // The listener captures the final target, so this header keeps the fragment reachable until
    // unbind detaches it; the debouncing base drops further clicks until clicks are re-enabled on
    // the main thread, so a double tap calls setTvPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.degree_sort_view, "field 'degreeSortView' and method 'setTvDegree'");
    target.degreeSortView = Utils.castView(view, R.id.degree_sort_view, "field 'degreeSortView'", IndicatorUpDownView.class);
    degreeSortViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvDegree();
      }
    });
    target.priceViewLayout = Utils.findRequiredViewAsType(source, R.id.price_view_layout, "field 'priceViewLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.market_sort_view, "field 'marketSortView' and method 'setTvMarket'");
    target.marketSortView = Utils.castView(view, R.id.market_sort_view, "field 'marketSortView'", IndicatorUpDownView.class);
    marketSortViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvMarket();
      }
    });
    target.marketViewLayout = Utils.findRequiredViewAsType(source, R.id.market_view_layout, "field 'marketViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketValueFragment target = this.target;
    // This check runs before the Ref fields are touched; without it a second call would hit a
    // NullPointerException at setOnClickListener instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketValueRecycle = null;
    target.smartRefreshLayout = null;
    target.tvNameTagView = null;
    target.priceSortView = null;
    target.degreeSortView = null;
    target.priceViewLayout = null;
    target.marketSortView = null;
    target.marketViewLayout = null;

    priceSortViewRef.setOnClickListener(null);
    priceSortViewRef = null;
    degreeSortViewRef.setOnClickListener(null);
    degreeSortViewRef = null;
    marketSortViewRef.setOnClickListener(null);
    marketSortViewRef = null;
  }
}
