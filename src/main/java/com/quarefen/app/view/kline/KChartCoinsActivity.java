/*
 * Shows a full-screen candlestick chart for one trading pair, with a header of price, change and
 * 24-hour figures, a period tab bar and an indicator popup. onCreate reads the pair, its id, the
 * currency symbol, a layout selector and an initial candle list from the Intent extras, then
 * builds the views in initView and loads data in initData. Live updates arrive through RxBus:
 * TextBean messages are routed by headerText to refresh the header or the newest candle, and a
 * posted candle list replaces the data. A period change is saved through SubMarketMessageUtils and
 * posted back on RxBus as a KLinePeriodBean that carries both the new and the previous period.
 */
package com.quarefen.app.view.kline;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.zaldavex.kchartlib.chart.BaseKChartView;
import com.github.zaldavex.kchartlib.chart.KChartView;
import com.github.zaldavex.kchartlib.chart.ScrollAndScaleView;
import com.github.zaldavex.kchartlib.chart.formatter.TimeFormatter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.listener.ChooseKlineListener;
import com.quarefen.app.listener.ChoosePeriodListener;
import com.quarefen.app.model.chart.CoinKlineListBean;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.chart.KLinePeriodBean;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.model.chart.TickerBean;
import com.quarefen.app.model.quotes.PairTickerHomeBean;
import com.quarefen.app.model.quotes.PairTickerInfoBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.utils.HasNotchUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.KLinePeriodPopwindow;
import com.quarefen.app.view.widget.KlineIndicatorPopwindow;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class KChartCoinsActivity extends BaseActivity {


    @BindView(R.id.chart_top_view)
    LinearLayout chartTopView;
    @BindView(R.id.chart_bottom_view)
    LinearLayout chartBottomView;
    @BindView(R.id.ll_period)
    LinearLayout ll_period;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_15)
    TextView tv_15;
    @BindView(R.id.tv_4h)
    TextView tv_4h;
    @BindView(R.id.tv_1d)
    TextView tv_1d;
    @BindView(R.id.text_period)
    TextView text_period;
    @BindView(R.id.img_indicator)
    ImageView img_indicator;
    @BindView(R.id.img_period)
    ImageView img_period;
    @BindView(R.id.rl_period)
    RelativeLayout rl_period;
    @BindView(R.id.rl_indicator)
    RelativeLayout rl_indicator;
    @BindView(R.id.tv_indicator)
    TextView tv_indicator;

    @BindView(R.id.tv_pair_name)
    TextView tvPairName;
    @BindView(R.id.tv_pair_chg)
    TextView tvPairChange;
    @BindView(R.id.tv_pair_price)
    TextView tvPairPrice;
    @BindView(R.id.tv_pair_price_other)
    TextView tvPairPriceOther;
    @BindView(R.id.btn_across)
    ImageView btn_across;
    @BindView(R.id.rl_top)
    RelativeLayout infoHeadView;
    @BindView(R.id.tv_24H_value)
    TextView mTvHighValue;
    @BindView(R.id.tv_24L_value)
    TextView mTvLowValue;
    @BindView(R.id.tv_vol_value)
    TextView mTvVolValue;
    @BindView(R.id.k_chart_view)
    KChartView mKChartView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.tv_low)
    TextView mTvLow;
    @BindView(R.id.tv_high)
    TextView mTvHigh;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_vol)
    TextView mTvVol;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    @BindView(R.id.view_no_kline_data)
    LinearLayout viewNoKlineData;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;


    /**
     * Popup listing the periods that have no tab of their own; a choice there is shown in
     * text_period.
     */
    private KLinePeriodPopwindow kLinePeriodPopwindow;
    /**
     * Popup whose choice index selects the chart's sub-chart through setChildDraw.
     */
    private KlineIndicatorPopwindow klineIndicatorPopwindow;
    private WindowManager wm;
    private DisplayMetrics outMetrics;
    /**
     * Backs mKChartView; headerText reads its last item to decide whether to append a candle or
     * replace one.
     */
    private KChartTwoAdapter mAdapter;


    /**
     * Colors passed in this order to setGreenAndRed; which color goes first depends on the stored
     * market_color_type.
     */
    private int color1, color2;
    /**
     * Current candle list, first from the "data" extra and later replaced by the RxBus list
     * subscriber; initData reads its size, so it must be set before initData runs.
     */
    private List<CoinKlineListBean> datas;
    /**
     * Compared with "￥" to choose whether the secondary price is shown in CNY or USD.
     */
    private String currency_symbol;
    private String pair;
    private int pairId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // requestWindowFeature has to run before setContentView, so the title bar is removed
        // before either layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int type = intent.getIntExtra("type", 0);
        currency_symbol = intent.getStringExtra("currency_symbol");
        pair = intent.getStringExtra("pair");
        pairId = intent.getIntExtra("pairId", 0);
        datas = (List<CoinKlineListBean>) intent.getSerializableExtra("data");
        // A type of 0, which is also the default when the extra is missing, picks activity_example
        // and, from KitKat on, a translucent status bar; any other value picks the landscape
        // layout.
        if (type == 0) {
            setContentView(R.layout.activity_example);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            setContentView(R.layout.activity_kline_landscape_light);
        }

        // Binding must come after setContentView, because the @BindView fields are looked up in
        // whichever layout was inflated, and before initView, which uses them.
        ButterKnife.bind(this);

        initView();
        initData();
        btn_across.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        if (HasNotchUtils.hasNotchInScreenAtVoio(getApplicationContext())) {
            // Building the params from the chart's current ones keeps its width and height, so
            // only the 100-pixel left margin is added on screens reported as notched.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mKChartView.getLayoutParams());
            layoutParams.setMargins(100, 0, 0, 0);
            mKChartView.setLayoutParams(layoutParams);
        }
    }


    private void initView() {

        mImmersionBar.init();
        tvPairName.setText(pair);
        initViewPeriod();

        // chooseCategory clears every tab first and then shows the popup's label as the selected
        // "more" tab before the period is saved and posted.
        kLinePeriodPopwindow = new KLinePeriodPopwindow(this, text_period, new ChoosePeriodListener() {
            @Override
            public void chooseCategory(String period, String beforePeriod, String typeDate) {
                setAllSelect();
                text_period.setText(typeDate);
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                period(period, beforePeriod);
            }

            @Override
            public void setDismiss(TextView textView) {
                rl_period.setSelected(false);
                img_period.setSelected(false);
                // "更多" is the placeholder label that setAllSelect(TextView) restores, so if no
                // popup period is active when the popup closes, the tab goes back to its
                // unselected color.
                if (text_period.getText().equals("更多")) {
                    text_period.setSelected(false);
                    text_period.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                }
            }
        });
        klineIndicatorPopwindow = new KlineIndicatorPopwindow(this, new ChooseKlineListener() {
            @Override
            public void chooseCategory(String name, int index) {
                mKChartView.setChildDraw(index);
                klineIndicatorPopwindow.dismiss();
            }

            @Override
            public void setDismiss(TextView textView) {

                rl_indicator.setSelected(false);
                img_indicator.setSelected(false);
            }
        });

        // The activity itself is the click listener; the clicks are handled in onClick by view id.
        tv_1.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        tv_15.setOnClickListener(this);
        tv_4h.setOnClickListener(this);
        tv_1d.setOnClickListener(this);
        rl_period.setOnClickListener(this);
        rl_indicator.setOnClickListener(this);


        // 设置主题颜色
        if (SharedPreferencesUtil.getInstance(this).getInt("market_color_type", 0) == 0) {
            color1 = ContextCompat.getColor(this, R.color.chart_red);
            color2 = ContextCompat.getColor(this, R.color.chart_green);
        } else {
            // Any stored value other than 0 swaps the two colors, so rising and falling candles
            // trade colors.
            color1 = ContextCompat.getColor(this, R.color.chart_green);
            color2 = ContextCompat.getColor(this, R.color.chart_red);
        }


        //设置其它图
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        final int with = outMetrics.widthPixels;
        final int mHeight = outMetrics.heightPixels;

        // UNSPECIFIED specs let the header and the period bar report their natural heights before
        // any layout pass, so the chart areas can be sized from them here.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        infoHeadView.measure(w, h);
        ll_period.measure(w, h);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chartTopView.getLayoutParams();
        layoutParams.width = with;
        // Example: a 1920-pixel screen with a 200-pixel header and a 120-pixel period bar leaves
        // 1600 pixels; the top area gets 1600 * 0.8 = 1280 and the bottom area (below) 1600 * 0.3
        // = 480.
        int topHeight = (int) ((mHeight - infoHeadView.getMeasuredHeight() - ll_period.getMeasuredHeight()
        ) * 0.8);//所有的父容器高-顶部布局的高度-中间布局的高度
        layoutParams.height = topHeight;
        chartTopView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams chartBottomParams = (RelativeLayout.LayoutParams) chartBottomView.getLayoutParams();
        chartBottomParams.width = with;
        chartBottomParams.height = (int) ((mHeight - infoHeadView.getMeasuredHeight() - ll_period.getMeasuredHeight()
        ) * 0.3);
        chartBottomView.setLayoutParams(chartBottomParams);


        mKChartView.setGreenAndRed(color1, color2);
        mAdapter = new KChartTwoAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new TimeFormatter());
        // The grid starts at 5 by 5; onConfigurationChanged later switches it to 3 by 8 in
        // landscape or 4 by 4 in portrait.
        mKChartView.setGridRows(5);
        mKChartView.setGridColumns(5);

        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                // The selected point is cast to CoinKlineListBean, so the adapter must hold only
                // that type.
                CoinKlineListBean data = (CoinKlineListBean) point;
                ll_mark.setVisibility(View.VISIBLE);
                mTvClose.setText(BaseUtils.doubleTickerFormat(data.getClosePrice()));
                mTvLow.setText(BaseUtils.doubleTickerFormat(data.getL()));
                mTvHigh.setText(BaseUtils.doubleTickerFormat(data.getH()));
                mTvOpen.setText(BaseUtils.doubleTickerFormat(data.getO()));
                mTvVol.setText(BaseUtils.bigVolFormat(data.getV()));
                // Candle timestamps are in seconds; multiplying by 1000L gives milliseconds as a
                // long, so the product cannot wrap around as an int would.
                mTvDate.setText(DateUtils.formatDateTimeK(data.getTs() * 1000L));

            }
        });
        mKChartView.setOnSingleTapUpListener(new ScrollAndScaleView.OnSingleTapUpListener() {
            @Override
            public void onSingleTapUp(boolean isSingleTapUp) {
                Logger.e("isSingleTapUp" + isSingleTapUp);
                if (isSingleTapUp) {
                    // A single tap hides the detail panel that a selection made visible; other
                    // gestures leave it shown.
                    ll_mark.setVisibility(View.GONE);
                }
            }
        });
    }


    private void initData() {
        // The ticker request runs on every call, so each new candle list posted over RxBus also
        // refreshes the header.
        getPairTicker();

        // Non-empty data is appended through addFooterData and the chart is animated and told the
        // refresh ended; an empty list shows the no-data view and leaves the chart as it is.
        if (datas.size() > 0) {
            viewNoKlineData.setVisibility(View.GONE);
            if (mKChartView != null) {
                mKChartView.showLoading();
                mAdapter.addFooterData(datas);
                mKChartView.startAnimation();
                mKChartView.refreshEnd();
            }
        } else {
            viewNoKlineData.setVisibility(View.VISIBLE);
        }
    }


    private void getPairTicker() {

        AppApplication.getInstanceApplication().getApi().getPairTicker(pairId).
                enqueue(new ParsedObjectResponseCallBack<PairTickerHomeBean>() {
                    @Override
                    protected void onParsed(PairTickerHomeBean pairTickerHomeBean) {
                        // A status_code of 0 means success and the nested data object is shown;
                        // any other code shows the server's message as a toast, and a network
                        // error leaves the header unchanged.
                        if (pairTickerHomeBean.getStatus_code() == 0) {
                            showTicker(pairTickerHomeBean.getData().getData());
                        } else {
                            ToastUtils.showToast(KChartCoinsActivity.this, pairTickerHomeBean.getMessage());
                        }
                    }

                    @Override
                    protected void onError(Throwable t, String response) {

                    }
                });
    }

    private void showTicker(PairTickerInfoBean data) {
        tvPairPrice.setText(BaseUtils.doubleTickerFormat(data.getC()));
        if (currency_symbol.equals("￥")) {
            tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(data.getCny()) + "CNY");
        } else {
            tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(data.getUsd()) + "USD");
        }

        float change = data.getChange();
        // The change value is passed as text so that textPriceColor can color the price and the
        // change by sign.
        BaseUtils.textPriceColor(KChartCoinsActivity.this, tvPairPrice, String.valueOf(change));
        BaseUtils.textPriceColor(KChartCoinsActivity.this, tvPairChange, String.valueOf(change));
        // The change is a fraction: 0.0123 becomes "+1.23%" and -0.05 becomes "-5.00%", because
        // the format adds the minus sign itself, so only positive values get a "+".
        DecimalFormat df = new DecimalFormat("######0.00");
        if (change > 0) {
            tvPairChange.setText("+" + df.format(change * 100f) + "%");
        } else if (change < 0) {
            tvPairChange.setText(df.format(change * 100f) + "%");
        } else {
            tvPairChange.setText("0.00%");

        }
        // data.getH() 24H 最高， data.getL() 24H 最低                data.getV() 24量

        if (data.getH() == 0) {
            mTvHighValue.setText("——");
        } else {
            mTvHighValue.setText(BaseUtils.doubleTickerFormat(data.getH()));
        }
        if (data.getL() == 0) {
            mTvLowValue.setText("——");
        } else {
            mTvLowValue.setText(BaseUtils.doubleTickerFormat(data.getL()));
        }
        mTvVolValue.setText(BaseUtils.bigVolFormat(data.getV()));


    }

    /**
     * Routes a bus message by substring tests in a fixed order: "pong" and "action" messages are
     * dropped first, even if they also contain "event", then ticker events update the header as
     * showTicker does and kline events update the newest candle.
     */
    private void headerText(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Log.d("tester", result);
        if (result.contains("pong")) {
            return;
        } else if (result.contains("action")) {
            return;
        } else if (result.contains("event") && result.contains("ticker")) {
            TickerBean tickerBean = DataRequest.getTicker(KChartCoinsActivity.this, result);
            if (tickerBean != null) {

                tvPairPrice.setText(BaseUtils.doubleTickerFormat(tickerBean.getC()));
                if (currency_symbol.equals("￥")) {
                    tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(tickerBean.getCny()) + "CNY");
                } else {
                    tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(tickerBean.getUsd()) + "USD");
                }

                // Same formatting as in showTicker, except that the change here is a double.
                double change = tickerBean.getChange();
                BaseUtils.textPriceColor(KChartCoinsActivity.this, tvPairPrice, String.valueOf(change));
                BaseUtils.textPriceColor(KChartCoinsActivity.this, tvPairChange, String.valueOf(change));
                DecimalFormat df = new DecimalFormat("######0.00");
                if (change > 0) {
                    tvPairChange.setText("+" + df.format(change * 100f) + "%");
                } else if (change < 0) {
                    tvPairChange.setText(df.format(change * 100f) + "%");
                } else {
                    tvPairChange.setText("0.00%");

                }

                // tickerBean.getH() 24H 最高， tickerBean.getL() 24H 最低                tickerBean.getV() 24量

                if (tickerBean.getH() == 0) {
                    mTvHighValue.setText("——");
                } else {
                    mTvHighValue.setText(BaseUtils.doubleTickerFormat(tickerBean.getH()));
                }
                if (tickerBean.getL() == 0) {
                    mTvLowValue.setText("——");
                } else {
                    mTvLowValue.setText(BaseUtils.doubleTickerFormat(tickerBean.getL()));
                }
                mTvVolValue.setText(BaseUtils.bigVolFormat(tickerBean.getV()));

            }
        } else if (result.contains("event") && result.contains("kline")) {
            CoinKlineListBean klineInfo = DataRequest.getKLine(KChartCoinsActivity.this, result);
            if (klineInfo != null) {
                // A missing or empty list means no candles are loaded yet, so a live candle is
                // ignored rather than read against an empty adapter.
                if (datas == null
                        || datas.size() <= 0) {
                    return;
                }
                CoinKlineListBean lastData = mAdapter.getDatas().get(mAdapter.getCount() - 1);/*获取列表的最后一条数据*/
                if (lastData != null) {
                    // Example: if the last candle has ts 1000, an update with ts 1000 replaces it
                    // in place (the candle still forming), while one with ts 1060 is appended as a
                    // new candle.
                    if (lastData.getTs() != klineInfo.getTs()) {
                        mAdapter.addItem(klineInfo);
                    } else {
                        mAdapter.changeItem(mAdapter.getCount() - 1, klineInfo);
                    }
                }
            }
        }
    }


    @Subscribe
    public void getText(TextBean textBean) {
        Logger.i("KChartCoinsActivity----:" + textBean.getMessage());
        headerText(textBean.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus so the subscriber methods are no longer called on this destroyed
        // activity.
        RxBus.get().unregister(this);
    }


    /**
     * Reads "period" from the private "share_file" preferences and returns an empty string when it
     * is not set.
     */
    public String getSave() {
        SharedPreferences settings = getSharedPreferences("share_file", MODE_PRIVATE);
        String period = settings.getString("period", "");
        return period;
    }


    /**
     * 切换横竖屏事件
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses the activity's current configuration rather than newConfig; any orientation other
        // than landscape or portrait leaves the grid unchanged.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 切换到横屏状态，重新设置行列布局分割
            mKChartView.setGridRows(3);
            mKChartView.setGridColumns(8);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换到竖屏状态，重新设置行列布局分割
            mKChartView.setGridRows(4);
            mKChartView.setGridColumns(4);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_1:
                // The arguments are evaluated before period() saves, so the previous saved period
                // is what is passed as beforePeriod.
                period("1m", SubMarketMessageUtils.getSave(this));
                setAllSelect(tv_1);

                break;
            case R.id.tv_5:
                period("5m", SubMarketMessageUtils.getSave(this));
                setAllSelect(tv_5);
                break;
            case R.id.tv_15:
                period("15m", SubMarketMessageUtils.getSave(this));
                setAllSelect(tv_15);
                break;
            case R.id.tv_4h:
                period("4h", SubMarketMessageUtils.getSave(this));
                setAllSelect(tv_4h);
                break;
            case R.id.tv_1d:
                period("1d", SubMarketMessageUtils.getSave(this));
                setAllSelect(tv_1d);
                break;
            case R.id.rl_period:
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                rl_period.setSelected(true);
                img_period.setSelected(true);
                kLinePeriodPopwindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
                int[] location = new int[2];
                ll_period.getLocationOnScreen(location);
                // Centers the popup over the period bar: with the bar at x 0 and 1080 wide and the
                // popup 400 wide, x = 0 + 540 - 200 = 340; y puts the popup's bottom one bar
                // height above the bar's top.
                kLinePeriodPopwindow.showAtLocation(ll_period, Gravity.NO_GRAVITY, location[0] + ll_period.getWidth() / 2 - kLinePeriodPopwindow.getWidth() / 2, location[1] - kLinePeriodPopwindow.getHeight() - ll_period.getHeight());

                // Called after showing, so the popup's own selection state is set each time it
                // opens.
                kLinePeriodPopwindow.setAllTextViewSelectOne();


                break;
            case R.id.rl_indicator:
                setAllSelect();
                rl_indicator.setSelected(true);
                img_indicator.setSelected(true);
                klineIndicatorPopwindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
                int[] location1 = new int[2];
                ll_period.getLocationOnScreen(location1);
                klineIndicatorPopwindow.showAtLocation(ll_period, Gravity.NO_GRAVITY,
                        location1[0] + ll_period.getWidth() / 2 - klineIndicatorPopwindow.getWidth() / 2,
                        location1[1] - klineIndicatorPopwindow.getHeight() - ll_period.getHeight() * 7 / 8);
                break;
        }


    }

    /**
     * Saves the new period before posting, so a later getSave returns it; the posted bean still
     * carries the period it replaced.
     */
    private void period(String period, String beforePeriod) {
        KLinePeriodBean kLinePeriodBean = new KLinePeriodBean();
        kLinePeriodBean.setBeforePeriod(beforePeriod);
        kLinePeriodBean.setPeriod(period);
        SubMarketMessageUtils.save(this, period);
        RxBus.get().post(kLinePeriodBean);
    }

    @Subscribe
    public void getText(ArrayList<CoinKlineListBean> datas) {

        this.datas = datas;
        initData();

    }

    /**
     * Restores the tab selection from the saved period: the five tab periods select their tab,
     * four other periods show their label on the "more" tab, and any other value leaves every tab
     * unselected.
     */
    private void initViewPeriod() {
        String period = SubMarketMessageUtils.getSave(this);
        switch (period) {
            case "1m":
                tv_1.setSelected(true);
                break;
            case "5m":
                tv_5.setSelected(true);
                break;
            case "15m":
                tv_15.setSelected(true);
                break;
            case "4h":
                tv_4h.setSelected(true);
                break;
            case "1d":
                tv_1d.setSelected(true);
                break;
            case "1h":
                text_period.setText("1小时");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "1w":
                text_period.setText("1周");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "1mon":
                text_period.setText("1月");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "30m":
                text_period.setText("30分");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;

        }


    }

    /**
     * Clears every tab, resets the "more" tab to its "更多" placeholder, clears the popup's
     * selection and then selects only the given tab.
     */
    private void setAllSelect(TextView textView) {
        tv_1.setSelected(false);
        tv_5.setSelected(false);
        tv_15.setSelected(false);
        tv_4h.setSelected(false);
        tv_1d.setSelected(false);
        text_period.setSelected(false);
        text_period.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        text_period.setText("更多");
        kLinePeriodPopwindow.setAllTextViewSelect();
        textView.setSelected(true);
    }

    /**
     * Clears every tab and the indicator state and closes both popups, but keeps the "more" label,
     * which is why chooseCategory sets that label itself afterwards.
     */
    private void setAllSelect() {
        tv_1.setSelected(false);
        tv_5.setSelected(false);
        tv_15.setSelected(false);
        tv_4h.setSelected(false);
        tv_1d.setSelected(false);
        text_period.setSelected(false);
        text_period.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        kLinePeriodPopwindow.setAllTextViewSelect();
        rl_period.setSelected(false);
        img_period.setSelected(false);


        tv_indicator.setSelected(false);
        rl_indicator.setSelected(false);
        img_indicator.setSelected(false);
        klineIndicatorPopwindow.dismiss();


        kLinePeriodPopwindow.dismiss();
    }

}
