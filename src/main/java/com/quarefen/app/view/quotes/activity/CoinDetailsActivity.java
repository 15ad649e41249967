/*
 * Shows one coin's detail screen: a price header, a square trend chart and three tabbed pages, for
 * the coin whose slug comes in the launching intent. init registers with RxBus, builds the views
 * and tabs, then asks the presenter for the coin info. showCoinDetailsInfoSuccess fills the
 * header, posts the info bean on RxBus and requests the trend, whose reply reaches initChartData
 * through showTrendData. The stored market_price_type chooses yuan (0) or dollars (any other
 * value) for every figure. Toggling the currency, or a ChangePriceBean or ChangeEvent on the bus,
 * reloads everything starting from the coin info request.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCoinDetailsComponent;
import com.quarefen.app.di.module.CoinDetailsModule;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.event.ChangeEvent;
import com.quarefen.app.model.quotes.CoinDetailInfoBean;
import com.quarefen.app.model.quotes.CoinTrendListBean;
import com.quarefen.app.model.share.ShareContent;
import com.quarefen.app.presenter.contract.CoinDetailsContract;
import com.quarefen.app.presenter.quotes.CoinDetailsPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.CoinDetailsViewPagerAdapter;
import com.quarefen.app.view.quotes.fragment.CoinDescFragment;
import com.quarefen.app.view.quotes.fragment.CoinOfferListFragment;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.CustomNestScrlloview;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.quarefen.app.view.widget.chart.HisData;
import com.quarefen.app.view.widget.chart.TickChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 币种详情
 */
public class CoinDetailsActivity extends NewBaseActivity<CoinDetailsPresenter> implements CoinDetailsContract.ICoinDetailsView, SharePopupwindow.OnShareCompleteListener {

    CollapsingToolbarLayout collapsingToolbarLayout;
    TextView tvTitleName;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarLeftTextview;
    TextView viewTitleBarRightTextview;
    TextView tvTagFollow;

    public AppBarLayout appBarLayout;
    CoordinatorLayout rootLayout;
    View root_view;

    //标题
    TextView viewTitleBarTitleTextview;
    //分享按钮
    ImageView ivSettingTextsize;
    //币种名称
    TextView tvCoinName;
    //币种别称
    TextView tvCoinSymbol;
    //币种价格
    CustomDigitalTextview tvCoinPrice;
    //另一币种的折算价格
    CustomDigitalTextview tvCoinPriceOther;
    //币种涨跌
    CustomDigitalTextview tvCoinChange;
    //币种换算
    ImageView ivPriceChange;
    //币种编号
    TextView tvCoinNum;
    //走势图
    TickChart mChart;
    MagicIndicator magicIndicator;
    ViewPager mainVpContainer;
    //市值
    CustomDigitalTextview coinMarketCap;
    TextView coinMarketCapName;
    //成交量
    CustomDigitalTextview coinvVol;
    //流通量
    CustomDigitalTextview coinSupply;
    //最大发行量
    CustomDigitalTextview coinMaxSupply;
    //分享
    private SharePopupwindow popupwindow;
    /**
     * Coin identifier read from the intent extra "slugs". It is used for the info and trend
     * requests, the tab arguments and the share link.
     */
    private String slugs;
    private String newName;
    private int tagId;
    private static int TAB_MARGIN_DIP = 3;
    private static final int mRequestCode = 200;
    private boolean isFollow = false;
    private String mUrl;
    private DisplayMetrics outMetrics;
    private WindowManager wm;
    /**
     * 24-hour change as a fraction, so 0.05 is shown as +5.00%. showCoinDetailsInfoSuccess sets it
     * before requesting the trend, and initChartData reads it.
     */
    private float change;
    private CoinDescFragment coinDescFragment;
    private CoinOfferListFragment coinOfferListFragment;
    private ExchangeNewsFragment exchangeNewsFragment;
    /**
     * Tab labels. The navigator's count, each title's text and the pager's off-screen limit all
     * read this list.
     */
    private ArrayList<String> titles;
    /**
     * Chinese name from the latest coin info. It is null until that info arrives. The share title
     * and getCn_name use it.
     */
    private String cn_name;
    private String desc;
    private String nickname;
    private String avatar;
    private String certification_description;
    private MenuItem settingItem;
    private String abbreviation;
    //"market_price_type": 0：人民币、1：美元
    //"market_color_type": 0：红涨绿跌  1：绿涨红跌
    private String currency_symbol;
    /**
     * Coin icon URL from the latest info, used as the share picture.
     */
    private String icon_url;

    @Override
    public int setLayout() {
        return R.layout.activity_coin_details;
    }

    /**
     * The slug must be read before initView, because initView puts it into the tab arguments.
     * Registering on RxBus first lets changePrice and getChange reach this screen.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        slugs = getIntent().getStringExtra("slugs");
        initView();
        initData();
    }


    private void initView() {
        mImmersionBar.statusBarColor(R.color.color_ffffff).statusBarDarkFont(true).fitsSystemWindows(true).init();
        ivSettingTextsize.setImageDrawable(getResources().getDrawable(R.drawable.icon_title_white_share));
        ivSettingTextsize.setVisibility(View.GONE);
        // A stored price type of 0 selects yuan and its icon; any other value selects dollars.
        int price_type = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0);
        //币种价格
        if (price_type == 0) {
            //人民币
            ivPriceChange.setImageResource(R.drawable.icon_cny);
            currency_symbol = "￥";
        } else {
            //美元
            ivPriceChange.setImageResource(R.drawable.icon_usd);
            currency_symbol = "$";
        }
        wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mChart.getLayoutParams();
        // Makes the chart a square as wide as the screen, for example 1080 by 1080 pixels on a
        // display 1080 pixels wide.
        params.height = params.width = outMetrics.widthPixels;
        mChart.setLayoutParams(params);
        mChart.setmChartBackground(R.color.color_ffffff);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivPriceChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSymbol();
            }
        });
        ivSettingTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAuthorIndex();
            }
        });

        List<Fragment> fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // One Bundle carries the slug and a fixed position tag. The offer-list and news pages both
        // receive it as arguments; the description page gets no arguments.
        Bundle bundle = new Bundle();
        bundle.putString("slugs", slugs);
        bundle.putString("position", "coin_detail");
        bundle.putString("enname", cn_name);
        // Tab order here must match the order of the fragments list below: quotes, news, overview.
        titles.add("报价");
        titles.add("资讯");
        titles.add("简况");
        // These null checks create each page only once, so calling initView again reuses the same
        // fragment instances.
        if (coinOfferListFragment == null) {
            coinOfferListFragment = new CoinOfferListFragment();
            coinOfferListFragment.setArguments(bundle);
        }
        if (exchangeNewsFragment == null) {
            exchangeNewsFragment = new ExchangeNewsFragment();
            exchangeNewsFragment.setArguments(bundle);
        }

        if (coinDescFragment == null) {
            coinDescFragment = new CoinDescFragment();
        }
        fragments.add(coinOfferListFragment);
        fragments.add(exchangeNewsFragment);
        fragments.add(coinDescFragment);
        CoinDetailsViewPagerAdapter adapter = new CoinDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        adapter.setFragmentList(fragments);
        adapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(adapter);
        //指示器样式
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title inflates its own text view. Selection switches it to the theme colour
                // and default typeface, deselection to the tab colour and sans-serif, both at size
                // 17.
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_theme));
                        titleText.setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                        titleText.setTypeface(Typeface.SANS_SERIF);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // Tapping a title moves the pager to that tab's index, which is captured as final
                // for the listener.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the tabs without an underline, so only the title styling
                // marks the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // The off-screen limit equals the title count (3), so no page is destroyed while swiping
        // between the tabs.
        mainVpContainer.setOffscreenPageLimit(titles.size());
    }

    private void initData() {
        // Only the info is requested here. The trend request follows from
        // showCoinDetailsInfoSuccess, so change is already current when the chart is drawn.
        mPresenter.getCoinInfo(slugs);
    }

    @Override
    public void showTrendData(ArrayList<CoinTrendListBean> dataBean) {
        initChartData(dataBean);
    }



    /**
     * Turns the trend list into chart points. It takes each close in yuan or dollars according to
     * the stored price type, reverses the order, and converts timestamps from seconds to
     * milliseconds. With fewer than six points it shows a failure text instead of drawing.
     */
    protected void initChartData(ArrayList<CoinTrendListBean> dataBean) {
        List<HisData> datelist = new ArrayList<>();
        List<Float> closelist = new ArrayList<>();
        List<Long> datelist_long = new ArrayList<>();
        for (int m = 0; m < dataBean.size(); m++) {
            // The price type is read again for every entry, so all points use whichever currency
            // is stored at that moment.
            if (SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0) == 0) {
                closelist.add(Float.valueOf(dataBean.get(m).getCny()));
            } else {
                closelist.add(Float.valueOf(dataBean.get(m).getUsd()));
            }
            datelist_long.add(Long.valueOf(dataBean.get(m).getTs()));
        }
        // Both lists are reversed together, so each close stays paired with its own timestamp
        // while the chart receives the points in the reverse of the incoming order.
        Collections.reverse(closelist);
        Collections.reverse(datelist_long);
        for (int i = 0; i < closelist.size(); i++) {
            HisData his = new HisData();
            // The value passes through the Float's string form, so a close of 0.1f becomes exactly
            // 0.1 rather than the widened double 0.10000000149.
            his.setClose(Double.parseDouble(String.valueOf(closelist.get(i))));
            // Multiplies seconds by 1000 to get milliseconds, for example 1,600,000,000 becomes
            // 1,600,000,000,000.
            his.setDate(datelist_long.get(i) * 1000);
            datelist.add(his);
        }

        // Six points is the minimum drawn. A trend with five entries leaves the chart showing only
        // the failure text.
        if (datelist.size() < 6) {
            mChart.setNoDataText("加载失败");
            return;
        }
        int lineColor;
        Drawable drawable;
        int decimal = 0;
        if (change > 0) {
            decimal = SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0);
            if (decimal == 0) {
                lineColor = getResources().getColor(R.color.color_pie_red);
                drawable = getResources().getDrawable(R.drawable.shape_chart_red_bg);
            } else {
                lineColor = getResources().getColor(R.color.color_pie_green);
                drawable = getResources().getDrawable(R.drawable.shape_chart_green_bg);
            }
        } else if (change < 0) {
            decimal = SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0);
            if (decimal == 0) {
                lineColor = getResources().getColor(R.color.color_pie_green);
                drawable = getResources().getDrawable(R.drawable.shape_chart_green_bg);
            } else {
                lineColor = getResources().getColor(R.color.color_pie_red);
                drawable = getResources().getDrawable(R.drawable.shape_chart_red_bg);
            }
        } else {
            lineColor = getResources().getColor(R.color.color_gray);
            drawable = getResources().getDrawable(R.drawable.shape_chart_red_bg);
        }
        lineColor = getResources().getColor(R.color.chart_search_line);
        drawable = getResources().getDrawable(R.drawable.shape_chart_search_bg);
        mChart.addEntries(datelist, lineColor, drawable);

    }


    @Override
    public void showError(String errorMsg) {
    }

    /**
     * Dagger builds the component with this activity as the view given to CoinDetailsModule and
     * injects the presenter that initData and showCoinDetailsInfoSuccess call.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCoinDetailsComponent
                .builder()
                .appComponent(appComponent)
                .coinDetailsModule(new CoinDetailsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }


    @Override
    public void onSelectShare() {
    }

    /**
     * The share link is the app's base URL followed by "coin/" and the slug, so slug "abc" ends
     * the link with "coin/abc". The title uses cn_name and the picture uses icon_url, both null
     * until the coin info has loaded.
     */
    private void shareAuthorIndex() {
        ShareContent content = new ShareContent();

        mUrl = AppApplication.getInstanceApplication().getMUrl() + "coin/" + slugs;
        content.setUrl(mUrl);
        content.setTitle(cn_name + "价格 _市值_简介_新闻「示例资讯」");
        content.setContent("提供全面的数字货币资料信息，覆盖全球1000多个数字货币，150多家交易平台，6000多个交易对的数据资源。");
        content.setPicUrl(icon_url);
        content.setType(1);
        // The window is kept in a field so that onShareComplete can dismiss it.
        popupwindow = new SharePopupwindow(this, content, 1001);
        popupwindow.setOnShareCompleteListener(this);
        popupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the header from the coin info: title and symbol, names, price in the stored currency
     * with the other currency as an approximation, market cap, 24-hour volume, supply figures,
     * rank and 24-hour change. It then posts the bean on RxBus for other subscribers and asks for
     * the trend, so the chart is built only after change is set.
     */
    @Override
    public void showCoinDetailsInfoSuccess(CoinDetailInfoBean coinDetailInfoBean) {
        viewTitleBarTitleTextview.setVisibility(View.VISIBLE);
        viewTitleBarTitleTextview.setText(coinDetailInfoBean.getSymbol());
        abbreviation = coinDetailInfoBean.getSymbol();
        tvTagFollow.setVisibility(View.GONE);
        cn_name = coinDetailInfoBean.getName_cn();
        icon_url = coinDetailInfoBean.getIcon();
        int decimal = 0;
        //币种价格
        decimal = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0);
        // Each figure is its formatted data followed by its unit. Supply and max supply carry no
        // currency, so both branches show the same fields for them.
        if (decimal == 0) {
            //人民币
            coinMarketCapName.setText("市值(CNY)");
            tvCoinPrice.setText("￥ " + coinDetailInfoBean.getPrice_cny_format().getData() + coinDetailInfoBean.getPrice_cny_format().getUnit());
            tvCoinPriceOther.setText("≈$" + coinDetailInfoBean.getPrice_usd_format().getData() + coinDetailInfoBean.getPrice_usd_format().getUnit());
            coinMarketCap.setText(coinDetailInfoBean.getMarket_cap_cny_format().getData() + coinDetailInfoBean.getMarket_cap_cny_format().getUnit());
            coinvVol.setText(coinDetailInfoBean.getVol_24h_cny_format().getData() + coinDetailInfoBean.getVol_24h_cny_format().getUnit());
            coinSupply.setText(coinDetailInfoBean.getSupply_format().getData() + coinDetailInfoBean.getSupply_format().getUnit());
            coinMaxSupply.setText(coinDetailInfoBean.getMax_supply_format().getData() + coinDetailInfoBean.getMax_supply_format().getUnit());
        } else {
            //美元
            coinMarketCapName.setText("市值(USD)");
            tvCoinPrice.setText("$ " + coinDetailInfoBean.getPrice_usd_format().getData() + coinDetailInfoBean.getPrice_usd_format().getUnit());
            tvCoinPriceOther.setText("≈￥" + coinDetailInfoBean.getPrice_cny_format().getData() + coinDetailInfoBean.getPrice_cny_format().getUnit());
            coinMarketCap.setText(coinDetailInfoBean.getMarket_cap_usd_format().getData() + coinDetailInfoBean.getMarket_cap_usd_format().getUnit());
            coinvVol.setText(coinDetailInfoBean.getVol_24h_usd_format().getData() + coinDetailInfoBean.getVol_24h_usd_format().getUnit());
            coinSupply.setText(coinDetailInfoBean.getSupply_format().getData() + coinDetailInfoBean.getSupply_format().getUnit());
            coinMaxSupply.setText(coinDetailInfoBean.getMax_supply_format().getData() + coinDetailInfoBean.getMax_supply_format().getUnit());
        }
        //走势图头部信息赋值
        mChart.setHeadInfo(coinDetailInfoBean);
        // A rank of 0 hides the rank label. Otherwise rank 5, for example, is shown as NO.5.
        if (coinDetailInfoBean.getMarketcap_no() == 0) {
            tvCoinNum.setVisibility(View.GONE);
        } else {
            tvCoinNum.setText("NO." + coinDetailInfoBean.getMarketcap_no());
        }
        String name_cn = coinDetailInfoBean.getName_cn();
        String name_en = coinDetailInfoBean.getName_en();
        // Name fallback: no names shows the symbol. Only English shows it as the name with the
        // second line empty. Only Chinese shows it as the name with the second line empty. Both
        // names show Chinese above English.
        if (TextUtils.isEmpty(name_cn) && TextUtils.isEmpty(name_en)) {
            tvCoinName.setText(coinDetailInfoBean.getSymbol());
        } else if (TextUtils.isEmpty(name_cn) && !TextUtils.isEmpty(name_en)) {
            tvCoinName.setText(name_en);
            tvCoinSymbol.setText("");
        } else if (!TextUtils.isEmpty(name_cn) && TextUtils.isEmpty(name_en)) {
            tvCoinName.setText(name_cn);
            tvCoinSymbol.setText("");
        } else {
            tvCoinName.setText(name_cn);
            tvCoinSymbol.setText(name_en);
        }
        // change is saved before the trend request below, because initChartData reads it.
        change = coinDetailInfoBean.getChange_24h();
        // BaseUtils colours both the price and the change text from change, which is passed in as
        // a string.
        BaseUtils.textPriceColor(this, tvCoinPrice, String.valueOf(change));
        BaseUtils.textPriceColor(this, tvCoinChange, String.valueOf(change));
        // change is a fraction, so 0.0345 shows as +3.45% and -0.0345 as -3.45%. The minus sign
        // comes from the format, while the plus is added by hand, and exactly zero shows 0.00%.
        DecimalFormat df = new DecimalFormat("######0.00");
        if (change > 0) {
            tvCoinChange.setText("+" + df.format(change * 100) + "%");
        } else if (change < 0) {
            tvCoinChange.setText(df.format(change * 100) + "%");
        } else {
            tvCoinChange.setText("0.00%");
        }

        // Posting the bean lets subscribers on RxBus, such as the tab pages, receive the same coin
        // info. The trend request that follows ends in showTrendData.
        RxBus.get().post(coinDetailInfoBean);
        mPresenter.getCoinTrend(slugs);
    }

    @Override
    public void showCoinDetailsError(String data) {
        // Load failures appear only as a toast with the given text. The views keep whatever they
        // showed before.
        ToastUtils.showToast(this, data);
    }


    public CustomNestScrlloview getNsv() {
        return null;
    }

    /**
     * Returns null until the coin info has arrived.
     */
    public String getCn_name() {
        return cn_name;
    }

    /**
     * Unregistering keeps bus events from reloading data after the screen is gone. Any exception
     * from either call is swallowed.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            RxBus.get().unregister(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onShareComplete() {
        // Dismisses the window created by shareAuthorIndex, the only place popupwindow is
        // assigned.
        popupwindow.dismiss();
    }

    /**
     * Either bus event reloads the coin info, which in turn reloads the trend, so the whole screen
     * redraws in the currently stored currency.
     */
    @Subscribe
    public void changePrice(ChangePriceBean bean) {
        initData();
    }

    @Subscribe
    public void getChange(ChangeEvent event) {
        initData();
    }

    @Override
    public void showDataError(String data) {

    }


    /**
     * Flips the stored price type between 0 and 1, updates the icon and symbol, broadcasts a
     * ChangePriceBean and reloads this screen. A stored value other than 0 or 1 matches no case,
     * so nothing changes.
     */
    private void changeSymbol() {
        int decimal = 0;
        //从缓存中取出币种，切换为另一币种
        decimal = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0);
        switch (decimal) {
            case 0:
                //切换为美元
                currency_symbol = "$";
                ivPriceChange.setImageResource(R.drawable.icon_usd);
                // The new type is stored before broadcasting and reloading, so every reader of
                // market_price_type sees dollars.
                SharedPreferencesUtil.getInstance(this).putInt("market_price_type", 1);
                RxBus.get().post(new ChangePriceBean());
                initData();

                break;
            case 1:
                //切换为人民币
                currency_symbol = "￥";
                ivPriceChange.setImageResource(R.drawable.icon_cny);
                // The same order is kept when switching back to yuan: store first, then broadcast
                // and reload.
                SharedPreferencesUtil.getInstance(this).putInt("market_price_type", 0);
                RxBus.get().post(new ChangePriceBean());
                initData();
                break;
        }
    }


}
