/*
 * Binds the chart screen's views from a root view onto fields of ChartCoinActivity, and unbind
 * clears them again. The one-argument constructor uses the activity's window decor view as the
 * root, so it must run after the activity's content view is set, or the first lookup fails. Every
 * field is looked up with findRequiredViewAsType. A missing id or a view of the wrong type
 * therefore stops binding at that field with an exception that names it, and fields bound before
 * it stay assigned. unbind may be called once and sets every bound field back to null.
 */
package com.quarefen.app.view.kline;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.zaldavex.kchartlib.chart.KChartView;
import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChartCoinActivity_ViewBinding implements Unbinder {
    private ChartCoinActivity target;

    /**
     * Passes on the decor view as source, so ids are searched across the whole window view tree.
     */
    public ChartCoinActivity_ViewBinding(ChartCoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Keeps the target so that unbind clears the same activity later.
     */
    public ChartCoinActivity_ViewBinding(ChartCoinActivity target, View source) {
        this.target = target;

        // Root, app bar and title views. Each id must exist in the layout with a view castable to
        // the type given; app_bar_layout, for example, must be an AppBarLayout.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        target.tv_title_name_top = Utils.findRequiredViewAsType(source, R.id.tv_title_name_top, "field 'tv_title_name_top'", TextView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.ivPriceChange = Utils.findRequiredViewAsType(source, R.id.iv_price_change, "field 'ivPriceChange'", ImageView.class);
        target.ivPairSelect = Utils.findRequiredViewAsType(source, R.id.iv_pair_select, "field 'ivPairSelect'", ImageView.class);
        // These three price fields, and the three Value fields below, must be
        // CustomDigitalTextview views in the layout, not plain TextViews, or the cast check fails.
        target.tvPairPrice = Utils.findRequiredViewAsType(source, R.id.tv_pair_price, "field 'tvPairPrice'", CustomDigitalTextview.class);
        target.tvPairPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_pair_price_other, "field 'tvPairPriceOther'", CustomDigitalTextview.class);
        target.tvPairChange = Utils.findRequiredViewAsType(source, R.id.tv_pair_change, "field 'tvPairChange'", CustomDigitalTextview.class);
        // mTvVolT, mTvHighT and mTvLowT are plain TextViews, unlike their Value counterparts, so
        // the two groups need different view types in the layout.
        target.mTvVolT = Utils.findRequiredViewAsType(source, R.id.tv_vol_t, "field 'mTvVolT'", TextView.class);
        target.mTvHighT = Utils.findRequiredViewAsType(source, R.id.tv_high_t, "field 'mTvHighT'", TextView.class);
        target.mTvLowT = Utils.findRequiredViewAsType(source, R.id.tv_low_t, "field 'mTvLowT'", TextView.class);
        target.mTvVolValue = Utils.findRequiredViewAsType(source, R.id.tv_vol_value, "field 'mTvVolValue'", CustomDigitalTextview.class);
        target.mTvHighValue = Utils.findRequiredViewAsType(source, R.id.tv_high_value, "field 'mTvHighValue'", CustomDigitalTextview.class);
        target.mTvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'mTvLowValue'", CustomDigitalTextview.class);
        // magicIndicator is bound from magic_indicator_coin_k, an id that differs from the field
        // name, so renaming either side means updating this lookup.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_coin_k, "field 'magicIndicator'", MagicIndicator.class);
        target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
        target.chartTopView = Utils.findRequiredViewAsType(source, R.id.chart_top_view, "field 'chartTopView'", LinearLayout.class);
        target.chartBottomView = Utils.findRequiredViewAsType(source, R.id.chart_bottom_view, "field 'chartBottomView'", LinearLayout.class);
        // The KChartView type comes from the kchartlib library used by the chart screen.
        target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'mKChartView'", KChartView.class);
        target.ll_chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", LinearLayout.class);
        // Period and indicator selectors each bind a container, a text view and an image view.
        target.ll_period = Utils.findRequiredViewAsType(source, R.id.ll_period, "field 'll_period'", LinearLayout.class);
        target.text_period = Utils.findRequiredViewAsType(source, R.id.text_period, "field 'text_period'", TextView.class);
        target.rl_period = Utils.findRequiredViewAsType(source, R.id.rl_period, "field 'rl_period'", RelativeLayout.class);
        target.img_period = Utils.findRequiredViewAsType(source, R.id.img_period, "field 'img_period'", ImageView.class);
        target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
        target.rl_indicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rl_indicator'", RelativeLayout.class);
        target.img_indicator = Utils.findRequiredViewAsType(source, R.id.img_indicator, "field 'img_indicator'", ImageView.class);
        // tv_1 through tv_1d are five separate TextView fields, bound from ids with the same
        // names.
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
        target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
        target.tv_4h = Utils.findRequiredViewAsType(source, R.id.tv_4h, "field 'tv_4h'", TextView.class);
        target.tv_1d = Utils.findRequiredViewAsType(source, R.id.tv_1d, "field 'tv_1d'", TextView.class);
        // ll_mark and the text fields after it; mTvDate is bound from tv_date_m, not from an id
        // matching its field name.
        target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
        target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
        target.mTvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'mTvHigh'", TextView.class);
        target.mTvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'mTvLow'", TextView.class);
        target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
        target.mTvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'mTvVol'", TextView.class);
        target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_m, "field 'mTvDate'", TextView.class);
        // btn_across is bound as an ImageView, so its layout entry must be an ImageView or a
        // subclass.
        target.btn_across = Utils.findRequiredViewAsType(source, R.id.btn_across, "field 'btn_across'", ImageView.class);
        // viewNoKlineData and tvPairStop are required like every other field here.
        target.viewNoKlineData = Utils.findRequiredViewAsType(source, R.id.view_no_kline_data, "field 'viewNoKlineData'", LinearLayout.class);
        target.tvPairStop = Utils.findRequiredViewAsType(source, R.id.tv_pair_stop, "field 'tvPairStop'", TextView.class);
    }

    /**
     * Reads this.target and sets it to null before clearing fields, so a second call finds null
     * and throws IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        ChartCoinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fields the constructor assigns, in the same order. A field added to one
        // list must be added to the other, or the activity keeps holding that view after unbind.
        target.ll_root = null;
        target.appBarLayout = null;
        target.viewTitleBarBackImageview = null;
        target.tv_title_name_top = null;
        target.tv_title_name = null;
        target.ivPriceChange = null;
        target.ivPairSelect = null;
        target.tvPairPrice = null;
        target.tvPairPriceOther = null;
        target.tvPairChange = null;
        target.mTvVolT = null;
        target.mTvHighT = null;
        target.mTvLowT = null;
        target.mTvVolValue = null;
        target.mTvHighValue = null;
        target.mTvLowValue = null;
        target.collapsingToolbarLayout = null;
        target.magicIndicator = null;
        target.mainVpContainer = null;
        target.chartTopView = null;
        target.chartBottomView = null;
        target.mKChartView = null;
        target.ll_chart = null;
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
        target.ll_mark = null;
        target.mTvClose = null;
        target.mTvHigh = null;
        target.mTvLow = null;
        target.mTvOpen = null;
        target.mTvVol = null;
        target.mTvDegree = null;
        target.mTvDate = null;
        target.btn_across = null;
        target.viewNoKlineData = null;
        target.tvPairStop = null;
    }
}
