/*
 * Connects CoinKLineFragment's view fields to the views of its inflated layout and releases them
 * on unbind. The constructor fills each field from the source view by resource id and casts it to
 * the declared widget type. unbind sets the same fields back to null and forgets the fragment. The
 * two lists match field for field, so adding a bound view means changing both.
 */
package com.quarefen.app.view.kline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.zaldavex.kchartlib.chart.KChartView;
import com.quarefen.app.R;

public class CoinKLineFragment_ViewBinding implements Unbinder {
  private CoinKLineFragment target;

  @UiThread
  public CoinKLineFragment_ViewBinding(CoinKLineFragment target, View source) {
    // target is kept so unbind can reach the fragment later; a non-null value also shows that the
    // binding is still live.
    this.target = target;

    // Lookups throw when an id is absent or its view has another type, so the layout must contain
    // every id listed here.
    target.btn_across = Utils.findRequiredViewAsType(source, R.id.btn_across, "field 'btn_across'", ImageView.class);
    target.ll_depths = Utils.findRequiredViewAsType(source, R.id.ll_depths, "field 'll_depths'", LinearLayout.class);
    target.tv_data_left = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tv_data_left'", TextView.class);
    target.tv_data_right = Utils.findRequiredViewAsType(source, R.id.tv_data_right, "field 'tv_data_right'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The chart is the library's KChartView, found by the id kchart_view rather than by the
    // field's name.
    target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'mKChartView'", KChartView.class);
    // lineView is fetched without a type, so any View class in the layout satisfies it.
    target.lineView = Utils.findRequiredView(source, R.id.view_line_k, "field 'lineView'");
    target.ll_chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", LinearLayout.class);
    target.ll_period = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'll_period'", LinearLayout.class);
    target.text_period = Utils.findRequiredViewAsType(source, R.id.text_period, "field 'text_period'", TextView.class);
    target.rl_period = Utils.findRequiredViewAsType(source, R.id.rl_period, "field 'rl_period'", RelativeLayout.class);
    target.img_period = Utils.findRequiredViewAsType(source, R.id.img_period, "field 'img_period'", ImageView.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
    target.rl_indicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rl_indicator'", RelativeLayout.class);
    target.img_indicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'img_indicator'", ImageView.class);
    // tv_1, tv_15, tv_4h and tv_1d bind to ids of the same names.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    target.tv_4h = Utils.findRequiredViewAsType(source, R.id.tv_4h, "field 'tv_4h'", TextView.class);
    target.tv_1d = Utils.findRequiredViewAsType(source, R.id.tv_1d, "field 'tv_1d'", TextView.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", TextView.class);
    target.tv_data_up_down_title = Utils.findRequiredViewAsType(source, R.id.tv_data_up_down_title, "field 'tv_data_up_down_title'", TextView.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    // Several fields are named differently from their ids: mTvClose reads tv_close, mTvDate reads
    // tv_date_m and mDepthsRecycle reads rv_depths.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'mTvHigh'", TextView.class);
    target.mTvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'mTvLow'", TextView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mTvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'mTvVol'", TextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_m, "field 'mTvDate'", TextView.class);
    // ll_nesScrollView must be a NestedScrollView and mDepthsRecycle a RecyclerView; a view of
    // another class under these ids fails the type check.
    target.ll_nesScrollView = Utils.findRequiredViewAsType(source, R.id.ll_nesScrollView, "field 'll_nesScrollView'", NestedScrollView.class);
    target.mDepthsRecycle = Utils.findRequiredViewAsType(source, R.id.rv_depths, "field 'mDepthsRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so the field can be cleared before its views are released.
    CoinKLineFragment target = this.target;
    // Repeated calls throw rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view tree.
    target.btn_across = null;
    target.ll_depths = null;
    target.tv_data_left = null;
    target.tv_data_right = null;
    target.progressBar = null;
    target.mKChartView = null;
    target.lineView = null;
    target.ll_chart = null;
    target.ll_period = null;
    target.text_period = null;
    target.rl_period = null;
    target.img_period = null;
    target.tv_indicator = null;
    target.rl_indicator = null;
    target.img_indicator = null;
    target.tv_1 = null;
    target.tv_15 = null;
    target.tv_4h = null;
    target.tv_1d = null;
    target.btn_update = null;
    target.tv_data_up_down_title = null;
    target.ll_mark = null;
    target.mTvClose = null;
    target.mTvHigh = null;
    target.mTvLow = null;
    target.mTvOpen = null;
    target.mTvVol = null;
    target.mTvDegree = null;
    target.mTvDate = null;
    target.ll_nesScrollView = null;
    target.mDepthsRecycle = null;
  }
}
