/*
 * Fills the k-line activity's view fields with views looked up by id in a source view hierarchy,
 * and sets them back to null when unbound. The one-argument constructor searches the window's
 * decor view, so it only finds the views after the activity's content view has been set. Each
 * lookup is a ButterKnife required lookup: a missing id or a view of the wrong class throws while
 * binding, and the quoted field name goes into that error. The instance keeps the activity until
 * unbind, which releases the views and may run only once.
 */
package com.quarefen.app.view.kline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.zaldavex.kchartlib.chart.KChartView;
import com.quarefen.app.R;

/**
 * Binding for a single activity; create it once the layout is in place and call unbind when those
 * views should be released.
 */
public class KChartCoinsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private KChartCoinsActivity target;

  public KChartCoinsActivity_ViewBinding(KChartCoinsActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's content view
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is assigned here in one pass, so the activity can use any of them right after
   * construction without null checks.
   */
  public KChartCoinsActivity_ViewBinding(KChartCoinsActivity target, View source) {
    this.target = target;

    // Each call finds the view with this id under source and casts it to the class given; if the
    // id is absent or the class does not match, an exception naming the quoted field is thrown and
    // the binding stops there.
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.infoHeadView = Utils.findRequiredViewAsType(source, R.id.view_info_head, "field 'infoHeadView'", RelativeLayout.class);
    target.tvPairName = Utils.findRequiredViewAsType(source, R.id.tv_pair_name, "field 'tvPairName'", TextView.class);
    target.tvPairPrice = Utils.findRequiredViewAsType(source, R.id.tv_pair_price, "field 'tvPairPrice'", TextView.class);
    target.tvPairPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_pair_price_other, "field 'tvPairPriceOther'", TextView.class);
    target.tvPairChange = Utils.findRequiredViewAsType(source, R.id.tv_pair_change, "field 'tvPairChange'", TextView.class);
    target.mTvVolValue = Utils.findRequiredViewAsType(source, R.id.tv_vol_value, "field 'mTvVolValue'", TextView.class);
    target.mTvHighValue = Utils.findRequiredViewAsType(source, R.id.tv_high_value, "field 'mTvHighValue'", TextView.class);
    target.mTvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'mTvLowValue'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'mTvHigh'", TextView.class);
    target.mTvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'mTvLow'", TextView.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mTvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'mTvVol'", TextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    // The field is named mTvDate but it is bound to the tv_date_m id, so a layout change must keep
    // that id.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_m, "field 'mTvDate'", TextView.class);
    // The chart widget comes from the external kchartlib library and is bound like the plain
    // views.
    target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'mKChartView'", KChartView.class);
    target.ll_period = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'll_period'", LinearLayout.class);
    target.text_period = Utils.findRequiredViewAsType(source, R.id.text_period, "field 'text_period'", TextView.class);
    target.rl_period = Utils.findRequiredViewAsType(source, R.id.rl_period, "field 'rl_period'", RelativeLayout.class);
    target.img_period = Utils.findRequiredViewAsType(source, R.id.img_period, "field 'img_period'", ImageView.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
    target.rl_indicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rl_indicator'", RelativeLayout.class);
    target.img_indicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'img_indicator'", ImageView.class);
    // These five text views are bound in the same way as the rest.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    target.tv_4h = Utils.findRequiredViewAsType(source, R.id.tv_4h, "field 'tv_4h'", TextView.class);
    target.tv_1d = Utils.findRequiredViewAsType(source, R.id.tv_1d, "field 'tv_1d'", TextView.class);
    target.chartTopView = Utils.findRequiredViewAsType(source, R.id.chart_top_view, "field 'chartTopView'", LinearLayout.class);
    target.chartBottomView = Utils.findRequiredViewAsType(source, R.id.chart_bottom_view, "field 'chartBottomView'", LinearLayout.class);
    target.viewNoKlineData = Utils.findRequiredViewAsType(source, R.id.view_no_kline_data, "field 'viewNoKlineData'", LinearLayout.class);
    target.btn_across = Utils.findRequiredViewAsType(source, R.id.btn_across, "field 'btn_across'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // released.
    KChartCoinsActivity target = this.target;
    // A second unbind call fails here instead of running silently on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first makes any later unbind call hit the check above.
    this.target = null;

    // Setting each field to null stops the activity from keeping references to its views after
    // unbind; any access afterwards gets null.
    target.ll_mark = null;
    target.infoHeadView = null;
    target.tvPairName = null;
    target.tvPairPrice = null;
    target.tvPairPriceOther = null;
    target.tvPairChange = null;
    target.mTvVolValue = null;
    target.mTvHighValue = null;
    target.mTvLowValue = null;
    target.mTvClose = null;
    target.mTvHigh = null;
    target.mTvLow = null;
    target.mTvOpen = null;
    target.mTvVol = null;
    target.mTvDegree = null;
    target.mTvDate = null;
    target.mKChartView = null;
    target.ll_period = null;
    target.text_period = null;
    target.rl_period = null;
    target.img_period = null;
    target.tv_indicator = null;
    target.rl_indicator = null;
    target.img_indicator = null;
    target.tv_1 = null;
    target.tv_5 = null;
    target.tv_15 = null;
    target.tv_4h = null;
    target.tv_1d = null;
    target.chartTopView = null;
    target.chartBottomView = null;
    target.viewNoKlineData = null;
    target.btn_across = null;
  }
}
