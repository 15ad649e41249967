/*
 * Connects a coin-details activity to the views of its inflated layout and later releases them.
 * The constructor looks up each view by resource id under a root view and writes it straight into
 * a field of the activity, so the activity can use the fields as soon as binding returns. unbind
 * reverses this by clearing the same fields and forgetting the activity. Binding must happen after
 * the layout is set, because every lookup runs at once in the constructor.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.TickChart;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CoinDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null in unbind, and that null is how a second
     * unbind is detected.
     */
    private CoinDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content
     * layout can be found. This only works once setContentView has run.
     */
    public CoinDetailsActivity_ViewBinding(CoinDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once with an IllegalStateException that names the field if the id is
     * absent under source or the view has another type. A broken layout therefore shows up at bind
     * time rather than as a later null.
     */
    public CoinDetailsActivity_ViewBinding(CoinDetailsActivity target, View source) {
        this.target = target;

        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        target.tvTagFollow = Utils.findRequiredViewAsType(source, R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
        target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
        target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_coin, "field 'magicIndicator'", MagicIndicator.class);
        target.coinMarketCapName = Utils.findRequiredViewAsType(source, R.id.coin_market_cap_name, "field 'coinMarketCapName'", TextView.class);
        target.coinMarketCap = Utils.findRequiredViewAsType(source, R.id.coin_market_cap, "field 'coinMarketCap'", CustomDigitalTextview.class);
        target.coinvVol = Utils.findRequiredViewAsType(source, R.id.coin_vol, "field 'coinvVol'", CustomDigitalTextview.class);
        target.coinSupply = Utils.findRequiredViewAsType(source, R.id.coin_supply, "field 'coinSupply'", CustomDigitalTextview.class);
        target.coinMaxSupply = Utils.findRequiredViewAsType(source, R.id.coin_max_supply, "field 'coinMaxSupply'", CustomDigitalTextview.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.tick_chart, "field 'mChart'", TickChart.class);
        // root_view is a plain View, so here only the id's presence is checked and no type cast is
        // made.
        target.root_view = Utils.findRequiredView(source, R.id.root_view_coin_detail, "field 'root_view'");
        target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
        target.tvCoinSymbol = Utils.findRequiredViewAsType(source, R.id.tv_coin_symbol, "field 'tvCoinSymbol'", TextView.class);
        target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_index, "field 'tvCoinNum'", TextView.class);
        target.tvCoinPrice = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tvCoinPrice'", CustomDigitalTextview.class);
        target.tvCoinPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_coin_price_other, "field 'tvCoinPriceOther'", CustomDigitalTextview.class);
        target.tvCoinChange = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tvCoinChange'", CustomDigitalTextview.class);
        target.ivPriceChange = Utils.findRequiredViewAsType(source, R.id.iv_price_change, "field 'ivPriceChange'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The activity is read into a local first so the field can be cleared before the views are
        // released.
        CoinDetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing. Each binding object can be
        // unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field stops the activity from holding on to the view tree after
        // unbinding. Any later use of these fields by the activity gets null.
        target.collapsingToolbarLayout = null;
        target.appBarLayout = null;
        target.viewTitleBarBackImageview = null;
        target.viewTitleBarLeftTextview = null;
        target.viewTitleBarTitleTextview = null;
        target.tvTagFollow = null;
        target.tvTitleName = null;
        target.ivSettingTextsize = null;
        target.viewTitleBarRightTextview = null;
        target.mainVpContainer = null;
        target.rootLayout = null;
        target.magicIndicator = null;
        target.coinMarketCapName = null;
        target.coinMarketCap = null;
        target.coinvVol = null;
        target.coinSupply = null;
        target.coinMaxSupply = null;
        target.mChart = null;
        target.root_view = null;
        target.tvCoinName = null;
        target.tvCoinSymbol = null;
        target.tvCoinNum = null;
        target.tvCoinPrice = null;
        target.tvCoinPriceOther = null;
        target.tvCoinChange = null;
        target.ivPriceChange = null;
    }
}
