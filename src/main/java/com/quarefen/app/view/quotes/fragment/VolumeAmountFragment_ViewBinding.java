/*
 * Connects the fragment's view fields to views found by id under a root view, and breaks those
 * links again. The constructor looks up each required view, casts it to the field's type, and
 * attaches debounced click listeners that call setTvDegree and setTvMarket. The two clicked views
 * are kept so unbind can detach their listeners. unbind may run only once: it nulls the target and
 * every field it set, and a second call throws IllegalStateException.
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

public class VolumeAmountFragment_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared by unbind; a null value shows the binding has already been
   * released.
   */
  private VolumeAmountFragment target;
  private View degreeSortClickView;
  private View marketSortClickView;

  @UiThread
  public VolumeAmountFragment_ViewBinding(final VolumeAmountFragment target, View view) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or of another type,
    // so the layout must contain each of these ids.
    target.mrefresh = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mrefresh'",
        SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(view, R.id.recycle_volume_amount_data, "field 'mRecycleView'", RecyclerView.class);
    target.tvNameTagView = Utils.findRequiredViewAsType(view, R.id.tv_name_tag_view, "field 'tvNameTagView'", RelativeLayout.class);
    // This one lookup serves both as the field value and as the click source, which is why the
    // message names both the field and the method.
    View view2 = Utils.findRequiredView(view, R.id.degree_sort_view, "field 'degreeSortView' and method 'setTvDegree'");
    target.degreeSortView = Utils.castView(view2, R.id.degree_sort_view, "field 'degreeSortView'", IndicatorUpDownView.class);
    this.degreeSortClickView = view2;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
    // rapid repeat taps do not fire several sort requests.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvDegree();
      }
    });
    target.priceViewLayout = Utils.findRequiredViewAsType(view, R.id.price_view_layout, "field 'priceViewLayout'", RelativeLayout.class);
    View view3 = Utils.findRequiredView(view, R.id.market_sort_view, "field 'marketSortView' and method 'setTvMarket'");
    target.marketSortView = Utils.castView(view3, R.id.market_sort_view, "field 'marketSortView'", IndicatorUpDownView.class);
    this.marketSortClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvMarket();
      }
    });
    target.marketViewLayout = Utils.findRequiredViewAsType(view, R.id.market_view_layout, "field 'marketViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeAmountFragment target = this.target;
    if (null == target) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mrefresh = null;
    target.mRecycleView = null;
    target.tvNameTagView = null;
    target.degreeSortView = null;
    target.priceViewLayout = null;
    target.marketSortView = null;
    target.marketViewLayout = null;
    // The listeners are removed before the view references are dropped, so the views no longer
    // hold a callback into the released fragment.
    this.degreeSortClickView.setOnClickListener(null);
    this.degreeSortClickView = null;
    this.marketSortClickView.setOnClickListener(null);
    this.marketSortClickView = null;
  }
}
