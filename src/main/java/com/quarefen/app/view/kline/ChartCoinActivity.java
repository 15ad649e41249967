/*
 * Shows one trading pair: a header with last price, change, high, low and volume, a square
 * candlestick chart with period and indicator pickers, and three tabbed fragments below it.
 * Initial data comes from presenter requests started in init, while live ticker and candle updates
 * arrive as WebSocket text that reaches getText over RxBus once KWebSocketClientService is bound.
 * The chosen period is stored through SubMarketMessageUtils and drives both the REST kline request
 * and the socket subscription; changing it posts a KLinePeriodBean that this activity receives
 * itself to resubscribe and reload. A timer pings the socket every eight seconds, and a pong
 * arriving after more than three pings triggers a full resubscribe. onDestroy stops the timer,
 * leaves RxBus, unsubscribes and unbinds, in that order.
 */
package com.quarefen.app.view.kline;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zaldavex.kchartlib.chart.BaseKChartView;
import com.github.zaldavex.kchartlib.chart.KChartView;
import com.github.zaldavex.kchartlib.chart.ScrollAndScaleView;
import com.github.zaldavex.kchartlib.chart.formatter.TimeFormatter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChartCoinComponent;
import com.quarefen.app.di.module.ChartCoinModule;
import com.quarefen.app.listener.ChooseKlineListener;
import com.quarefen.app.listener.ChoosePeriodListener;
import com.quarefen.app.model.ChangePriceBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.chart.CoinKlineBean;
import com.quarefen.app.model.chart.CoinKlineListBean;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.chart.KLinePeriodBean;
import com.quarefen.app.model.chart.PairBean;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.model.chart.TickerBean;
import com.quarefen.app.model.event.OperateMarketEvent;
import com.quarefen.app.model.event.PairEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.event.ScreenActionEvent;
import com.quarefen.app.model.quotes.CoinDetailInfoBean;
import com.quarefen.app.model.quotes.PairTickerInfoBean;
import com.quarefen.app.presenter.contract.ChartCoinContract;
import com.quarefen.app.presenter.quotes.ChartCoinPresenter;
import com.quarefen.app.service.KWebSocketClientService;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;
import com.quarefen.app.view.quotes.adapter.CoinDetailsViewPagerAdapter;
import com.quarefen.app.view.quotes.fragment.CoinDescFragment;
import com.quarefen.app.view.quotes.fragment.CoinMarketListFragment;
import com.quarefen.app.view.quotes.fragment.ExchangeNewsFragment;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.KLinePeriodPopwindow;
import com.quarefen.app.view.widget.KlineIndicatorPopwindow;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Serves as the click handler for the title bar and fixed period buttons and as the view side of
 * ChartCoinContract, so presenter results arrive in the show and Success callbacks below.
 */
public class ChartCoinActivity extends NewBaseActivity<ChartCoinPresenter>
        implements View.OnClickListener, ChartCoinContract.IChartCoinView {

    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.tv_title_name_top)
    TextView tv_title_name_top;
    @BindView(R.id.tv_pair_stop)
    TextView tvPairStop;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_price_change)
    ImageView ivPriceChange;
    @BindView(R.id.iv_pair_select)
    ImageView ivPairSelect;
    @BindView(R.id.tv_pair_price)
    CustomDigitalTextview tvPairPrice;
    @BindView(R.id.tv_pair_price_other)
    CustomDigitalTextview tvPairPriceOther;
    @BindView(R.id.tv_pair_change)
    CustomDigitalTextview tvPairChange;
    @BindView(R.id.tv_high_t)
    TextView mTvHighT;
    @BindView(R.id.tv_high_value)
    CustomDigitalTextview mTvHighValue;
    @BindView(R.id.tv_low_t)
    TextView mTvLowT;
    @BindView(R.id.tv_low_value)
    CustomDigitalTextview mTvLowValue;
    @BindView(R.id.tv_vol_t)
    TextView mTvVolT;
    @BindView(R.id.tv_vol_value)
    CustomDigitalTextview mTvVolValue;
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
    @BindView(R.id.ll_period)
    LinearLayout ll_period;
    @BindView(R.id.rl_period)
    RelativeLayout rl_period;
    @BindView(R.id.img_period)
    ImageView img_period;
    @BindView(R.id.rl_indicator)
    RelativeLayout rl_indicator;
    @BindView(R.id.tv_indicator)
    TextView tv_indicator;
    @BindView(R.id.img_indicator)
    ImageView img_indicator;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Latest ticker parsed from a socket push; showWSTicker draws from it and does nothing while
     * it is still null.
     */
    private TickerBean ticker;
    @BindView(R.id.viewNoKlineData)
    LinearLayout viewNoKlineData;
    /**
     * Rise and fall colours handed to the chart in this order; which one is red follows the
     * market_color_type preference read in initView.
     */
    private int color1;
    private int color2;
    private KChartTwoAdapter mAdapter;
    @BindView(R.id.mKChartView)
    KChartView mKChartView;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    TextView mTvClose;
    TextView mTvOpen;
    TextView mTvHigh;
    TextView mTvLow;
    TextView mTvVol;
    TextView mTvDate;
    TextView mTvDegree;
    @BindView(R.id.ll_chart)
    LinearLayout ll_chart;
    @BindView(R.id.btn_across)
    ImageView btn_across;
    LinearLayout chartTopView;
    LinearLayout chartBottomView;
    CollapsingToolbarLayout collapsingToolbarLayout;
    private Intent intent;
    private DisplayMetrics outMetrics;
    private String exchangeName;
    /**
     * Display symbol, numeric id and slug of the shown pair; they come from the launching Intent,
     * from showFirstPair or from a PairEvent, and every presenter and subscription call reads
     * them.
     */
    private String pair;
    private int pairId;
    /**
     * Ticker from the REST request; getText clears it as soon as a socket ticker arrives, which
     * tells changeSymbol which source to redraw.
     */
    private PairTickerInfoBean pairTickerInfoBean;
    private CoinDetailsViewPagerAdapter vpAdapter;
    private CoinMarketListFragment coinMarketFragment;
    private ExchangeNewsFragment coinNewsFragment;
    private CoinDescFragment coinDescFragment;
    private ArrayList<String> titles;
    /**
     * Whether the pair is in the user's custom market list; it decides whether the star adds or
     * deletes, and is forced to false while no user is logged in.
     */
    private boolean mIsCustomMarket;
    private String slug;
    private float priceLast;
    /**
     * Ping timer; startTask replaces it, while unSubAllMsg and onDestroy cancel it and set it back
     * to null.
     */
    private Timer mTimer;
    /**
     * Either ￥ or $, taken from market_price_type; both ticker drawers compare it with ￥ to pick
     * the CNY or USD secondary price, so it is set in initView before any request is made.
     */
    private String currency_symbol;
    /**
     * Tag handed to the login flow and matched in getPopCent, so only point popups meant for this
     * screen are shown.
     */
    private String current_from_tag = "type_chart_coin_activity";
    /**
     * Screen width in pixels, the base for the chart size and for the empty-state padding.
     */
    private int widthS;
    private WindowManager wm;
    /**
     * Candles from the last REST load; passed to KChartCoinsActivity and checked before live
     * candles are merged.
     */
    private List<CoinKlineListBean> datas;
    private KWebSocketClientService mKWebSocketClientService;
    /**
     * Pings sent since the last pong; the timer thread increments it and getText resets it to zero
     * on each pong.
     */
    private int pingCount;
    private KLinePeriodPopwindow kLinePeriodPopwindow;
    private KlineIndicatorPopwindow klineIndicatorPopwindow;
    /**
     * The WebSocket service is bound, not started. Subscribing waits for onServiceConnected, and
     * mKWebSocketClientService stays null until it has run.
     */
    private ServiceConnection sc = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(getClass().getName(), "onServiceConnected");
            KWebSocketClientService.KWebSocketClientBinder binder = (KWebSocketClientService.KWebSocketClientBinder) service;
            mKWebSocketClientService = binder.getService();
            // Subscribing here covers the service connecting after init, using whatever pairId is
            // set at that moment.
            initData();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(getClass().getName(), "onServiceDisconnected");
        }
    };
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;

    @Override
    public int setLayout() {
        return R.layout.activity_coin_chart;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to ChartCoinModule,
        // which is how mPresenter gets injected.
        DaggerChartCoinComponent
                .builder()
                .appComponent(appComponent)
                .chartCoinModule(new ChartCoinModule(this))
                .build().inject(this);
    }

    private boolean isFirst;

    @Override
    public void init() {
        isFirst = true;
        // initView has to run first: it reads pairId and slug from the Intent and registers with
        // RxBus, and both the binding callback and the requests below rely on that.
        initView();
        bindWebSocketService();
        // A pairId of 0 means the Intent carried no id, so the first pair for the slug is fetched
        // and showFirstPair then makes the same requests once the id is known.
        if (pairId == 0) {
            mPresenter.getFirstPair(slug);
        } else {
            mPresenter.getPairTicker(pairId);
            mPresenter.getCoinInfo(slug);
            mPresenter.getKline(pairId, SubMarketMessageUtils.getSave(this));
            // Custom-market state is only requested for a logged-in user; otherwise the star is
            // shown unselected without a request.
            if (!UserUtils.isNotLogin(this)) {
                mPresenter.getPairIsMarket(pairId);
            } else {
                mIsCustomMarket = false;
                setCustomMarket(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears all period and indicator highlights and closes both popups, then highlights the
        // stored period again, so the buttons match the saved period after returning to this
        // screen.
        setAllSelect();
        initViewPeriod();
    }

    private void initData() {
        subKline();

    }

    private void subKline() {
        Log.d("ws_debug", "subKline");
        // While the service is not bound nothing is sent and no timer starts; onServiceConnected
        // calls back in later.
        if (mKWebSocketClientService != null) {
            // Ticker and kline subscriptions for the current pairId are sent together, and the
            // ping timer is restarted right after.
            mKWebSocketClientService.subscirbeNewMsg(SubMarketMessageUtils.getNewTicker(pairId), SubMarketMessageUtils.getNewKline(this, pairId));
            startTask();
        }
    }

    /**
     * Every call creates a new Timer and first cancels the previous one, so two timers never
     * ping in parallel.
     */
    private void startTask() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Counted before sending, so a value above 3 when a pong arrives means at least
                // four pings went out since the previous pong.
                pingCount++;
                mKWebSocketClientService.sendMsg("ping");
            }
        };
        mTimer.schedule(mTimerTask, 1000, 8000);//延时1000ms，循环间隔8000ms
    }

    private void initView() {
        mImmersionBar
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        Intent intent = getIntent();
        // From here on the @Subscribe methods below, including getText for socket messages,
        // receive events, even before the service is bound.
        RxBus.get().register(this);
        // A missing id yields 0, which init treats as a request to look up the first pair.
        pairId = intent.getIntExtra("id", 0);
        pair = intent.getStringExtra("pair");
        slug = intent.getStringExtra("slugs");
        exchangeName = intent.getStringExtra("name");
        // With no exchange name the subtitle is blanked and only the pair shows; otherwise the
        // name is wrapped in parentheses next to it.
        if (TextUtils.isEmpty(exchangeName)) {
            tv_title_name.setText("");
            tv_title_name_top.setText(pair);
        } else {
            tv_title_name.setText("(" + exchangeName + ")");
            tv_title_name_top.setText(pair);
        }
        // On first use 15m is stored as the default period and its button highlighted; otherwise
        // initViewPeriod in onResume highlights the stored period.
        if (TextUtils.isEmpty(SubMarketMessageUtils.getSave(this))) {
            SubMarketMessageUtils.save(this, "15m");
            tv_15.setSelected(true);
        } else {
            tv_15.setSelected(false);
        }
        tv_1.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        tv_15.setOnClickListener(this);
        tv_4h.setOnClickListener(this);
        tv_1d.setOnClickListener(this);
        // An entry picked in the More popup highlights text_period, shows the entry's name and
        // posts the change, with type as the new period and id passed on as the one being left.
        kLinePeriodPopwindow = new KLinePeriodPopwindow(this, text_period, new ChoosePeriodListener() {
            @Override
            public void chooseCategory(String type, String id, String name) {
                setAllSelect(text_period);
                text_period.setText(name);
                period(type, id);
            }

            @Override
            public void setDismiss(TextView kTextView) {
                rl_period.setSelected(false);
                img_period.setSelected(false);
                // On dismiss the label only loses its highlight while it still reads 更多, so a
                // period picked from the popup stays highlighted.
                if (text_period.getText().equals("更多")) {
                    text_period.setSelected(false);
                    text_period.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
                }
            }
        });
        rl_period.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_period.setSelected(true);
                img_period.setSelected(true);
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                kLinePeriodPopwindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
                int[] location = new int[2];
                ll_period.getLocationOnScreen(location);
                // The popup is placed at absolute screen coordinates, shifted left by half the row
                // height and down by seven eighths of it; a row at (40, 600) with height 80 puts
                // it at (0, 670).
                kLinePeriodPopwindow.showAtLocation(ll_period, Gravity.NO_GRAVITY, location[0] - ll_period.getHeight() / 2
                        , location[1] + ll_period.getHeight() * 7 / 8);
                kLinePeriodPopwindow.setAllTextViewSelectOne();
            }
        });
        klineIndicatorPopwindow = new KlineIndicatorPopwindow(this, new ChooseKlineListener() {
            @Override
            public void chooseCategory(String text, int id) {
                // The id picked in the indicator popup selects which sub-chart the chart view
                // draws, and the popup closes right away.
                mKChartView.setChildDraw(id);
                klineIndicatorPopwindow.dismiss();
            }

            @Override
            public void setDismiss(TextView kTextView) {
                rl_indicator.setSelected(false);
                img_indicator.setSelected(false);
            }
        });
        rl_indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_indicator.setSelected(true);
                img_indicator.setSelected(true);
                klineIndicatorPopwindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
                int[] location = new int[2];
                ll_period.getLocationOnScreen(location);
                // Anchored to the period row with the same offsets as the period popup, so both
                // open in the same place.
                klineIndicatorPopwindow.showAtLocation(ll_period, Gravity.NO_GRAVITY, location[0] - ll_period.getHeight() / 2
                        , location[1] + ll_period.getHeight() * 7 / 8);
            }
        });
        btn_across.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens KChartCoinsActivity with the candles already loaded plus the pair, id and
                // currency symbol; datas is still null if no kline has arrived yet.
                Intent intent = new Intent(ChartCoinActivity.this, KChartCoinsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("data", (Serializable) datas);
                intent.putExtra("pair", pair);
                intent.putExtra("pairId", pairId);
                intent.putExtra("currency_symbol", currency_symbol);
                startActivity(intent);
            }
        });

        // A market_color_type of 0 makes color1 red and color2 green; any other value swaps them
        // before setGreenAndRed receives them.
        int marketColor = SharedPreferencesUtil.getInstance(ChartCoinActivity.this).getInt("market_color_type", 0);

        if (marketColor == 0) {

            color1 = ContextCompat.getColor(ChartCoinActivity.this, R.color.chart_red);//设置颜色
            color2 = ContextCompat.getColor(ChartCoinActivity.this, R.color.chart_green);//设置颜色

        } else {

            color1 = ContextCompat.getColor(ChartCoinActivity.this, R.color.chart_green);//设置颜色
            color2 = ContextCompat.getColor(ChartCoinActivity.this, R.color.chart_red);//设置颜色
        }


        // The chart is made square at full screen width, e.g. 1080 by 1080 px on a 1080 px
        // display, and the two panes split that height 78 to 22 percent, here 842 and 237 px after
        // truncation.
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mKChartView.getLayoutParams();

        widthS = outMetrics.widthPixels;
        layoutParams2.width = outMetrics.widthPixels;
        layoutParams2.height = outMetrics.widthPixels;

        mKChartView.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) chartTopView.getLayoutParams();

        layoutParams6.width = widthS;
        layoutParams6.height = (int) (widthS * 0.78);

        chartTopView.setLayoutParams(layoutParams6);

        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) chartBottomView.getLayoutParams();

        layoutParams7.width = widthS;
        layoutParams7.height = (int) (widthS * 0.22);

        chartBottomView.setLayoutParams(layoutParams7);

        mKChartView.setGreenAndRed(color1, color2);

        mAdapter = new KChartTwoAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new TimeFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        // Selecting a candle fills the mark panel with its prices; timestamps are in seconds, so
        // they are multiplied by 1000 before formatting, e.g. 1500000000 becomes 1500000000000 ms.
        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                CoinKlineListBean kLineEntity = (CoinKlineListBean) point;
                ll_mark.setVisibility(View.VISIBLE);
                mTvClose.setText(BaseUtils.doubleTickerFormat(kLineEntity.getClosePrice()));
                mTvLow.setText(BaseUtils.doubleTickerFormat(kLineEntity.getL()));
                mTvHigh.setText(BaseUtils.doubleTickerFormat(kLineEntity.getH()));
                mTvOpen.setText(BaseUtils.doubleTickerFormat(kLineEntity.getO()));
                mTvVol.setText(BaseUtils.bigVolFormat(kLineEntity.getV()));
                mTvDate.setText(DateUtils.formatDateTimeK(kLineEntity.getTs() * 1000L));
            }
        });
        // The mark panel is hidden again only when the listener reports true.
        mKChartView.setOnSingleTapUpListener(new ScrollAndScaleView.OnSingleTapUpListener() {
            @Override
            public void onSingleTapUp(boolean b) {

                if (b) {
                    ll_mark.setVisibility(View.GONE);
                }
            }
        });

        ivPriceChange.setVisibility(View.VISIBLE);
        // A market_price_type of 0 means CNY, any other value USD; changeSymbol toggles the same
        // key.
        if (SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0) == 0) {
            ivPriceChange.setImageResource(R.drawable.icon_cny);
            currency_symbol = "￥";
        } else {
            ivPriceChange.setImageResource(R.drawable.icon_usd);
            currency_symbol = "$";
        }

        viewTitleBarBackImageview.setOnClickListener(this);
        ivPriceChange.setOnClickListener(this);
        ivPairSelect.setOnClickListener(this);
        List<Fragment> mFragments = new ArrayList<>();

        titles = new ArrayList<>();

        coinMarketFragment = new CoinMarketListFragment();
        coinNewsFragment = new ExchangeNewsFragment();
        coinDescFragment = new CoinDescFragment();

        // The market and news fragments share one Bundle with the slug and a position tag; the
        // description fragment gets no arguments, and the coin info loaded later is posted on
        // RxBus by showCoinDetailsInfoSuccess.
        Bundle bundle = new Bundle();
        bundle.putString("slugs", slug);
        bundle.putString("position", "coin_pair_detail");
        // Titles are added in the same order as the fragments, since the pager and the tab strip
        // match them by index.
        titles.add("报价");
        titles.add("资讯");
        titles.add("简况");

        coinMarketFragment.setArguments(bundle);
        mFragments.add(coinMarketFragment);

        coinNewsFragment.setArguments(bundle);
        mFragments.add(coinNewsFragment);

        mFragments.add(coinDescFragment);

        vpAdapter = new CoinDetailsViewPagerAdapter(getSupportFragmentManager(), this);
        vpAdapter.setFragmentList(mFragments);
        vpAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(vpAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_column_textview_incator);
                final TextView titleText = (TextView) commonPagerTitleView.findViewById(R.id.column_text_indicator);
                titleText.setText(titles.get(index));
                // Selection only changes colour and typeface; the size stays 17 in both states.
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
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager, and ViewPagerHelper.bind below moves the strip
                // when the pager is swiped.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab is marked only by its title style.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // The offscreen limit equals the tab count, so all three fragments stay alive while
        // switching tabs.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        mainVpContainer.setCurrentItem(0);
    }

    /**
     * 绑定服务
     */
    private void bindWebSocketService() {
        Intent intent = new Intent(this, KWebSocketClientService.class);
        // Bound through the application context with BIND_AUTO_CREATE, so the service is created
        // if needed; unbindWebSocketService unbinds through the same context.
        getApplicationContext().bindService(intent, sc, Context.BIND_AUTO_CREATE);
    }

    /**
     * 解绑服务
     */
    private void unbindWebSocketService() {
        if (null != sc)
            getApplicationContext().unbindService(sc);
    }

    @Override
    protected void onDestroy() {

        try {
            super.onDestroy();
        } catch (Exception e) {
            // ignored, cleanup still runs below
        } finally {

            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            RxBus.get().unregister(this);
            // Unsubscribing needs the bound service reference, so it runs before unbinding.
            unSubAllMsg();
            unbindWebSocketService();
        }
    }

    private void unSubAllMsg() {
        if (mKWebSocketClientService != null) {
            // Builds the unsubscribe messages from the current pairId and stored period, which is
            // why changePair calls this before overwriting pairId.
            mKWebSocketClientService.unSubscirbeNewMsg(SubMarketMessageUtils.getNewUnTicker(pairId), SubMarketMessageUtils.getNewUnKline(this, pairId, SubMarketMessageUtils.getSave(this)));
        }
        // Also stops pinging; the next subKline starts a new timer.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Receives every raw socket message and dispatches on substrings: pong, then open, then ticker
     * and kline pushes that are not action replies. A message matching an earlier test never
     * reaches the later ones.
     */
    @Subscribe
    public void getText(TextBean list) {
        String text = list.getMessage();
        Log.d("ws_debug", list.getMessage());
        // A pong resets pingCount; if more than three pings had been sent, e.g. a pong after pings
        // 1 to 4, the channel is unsubscribed and subscribed again first.
        if (text.contains("pong")) {
            if (pingCount > 3) {
                unSubAllMsg();
                subKline();
            }
            pingCount = 0;
        } else if (text.contains("open")) {
            initData();
        } else if (!text.contains("action") && text.contains("event") && text.contains("ticker")) {
            // Dropping the REST ticker makes changeSymbol redraw from the pushed ticker from now
            // on.
            if (pairTickerInfoBean != null) {
                pairTickerInfoBean = null;
            }
            ticker = DataRequest.getTicker(this, text);
            showWSTicker();
        } else if (!text.contains("action") && text.contains("event") && text.contains("kline")) {
            CoinKlineListBean kLine = DataRequest.getKLine(this, text);
            if (kLine != null) {
                // Live candles are merged only after a REST load returned data. A push with the
                // same timestamp as the last candle replaces it in place; a new timestamp appends
                // a candle, e.g. ts 1000 then 1060 under 1m.
                if (datas != null && datas.size() > 0) {
                    CoinKlineListBean footData = mAdapter.getDatas().get(mAdapter.getCount() - 1);
                    if (footData != null) {
                        if (footData.getTs() != kLine.getTs()) {
                            mAdapter.addItem(kLine);
                        } else {
                            mAdapter.changeItem(mAdapter.getCount() - 1, kLine);
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the KLinePeriodBean posted by period() in this same activity: the kline
     * subscription moves from the previous period to the newly stored one, then the REST candles
     * are reloaded for it.
     */
    @Subscribe
    public void getText(KLinePeriodBean klineBean) {
        String period = klineBean.getBeforePeriod();
        // While the service is not bound only the REST reload happens.
        if (mKWebSocketClientService != null) {
            mKWebSocketClientService.periodNewSubscirbeMsg(SubMarketMessageUtils.getNewUnKline(this, pairId, period), SubMarketMessageUtils.getNewKline(this, pairId));
        }
        mPresenter.getKline(pairId, SubMarketMessageUtils.getSave(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                finish();
                break;
            case R.id.iv_price_change:
                changeSymbol();
                break;
            case R.id.iv_pair_select:
                addMarketCustom();
                break;
            // Each fixed button passes the stored period as the one being left, then highlights
            // itself alone.
            case R.id.tv_1:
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
        }
    }

    /**
     * Adds or removes the pair depending on mIsCustomMarket, with the presenter answering through
     * addMarketSuccess or deleteMarketSuccess; logged-out users go to login tagged with
     * current_from_tag.
     */
    private void addMarketCustom() {

        if (!UserUtils.isNotLogin(this)) {
            if (!mIsCustomMarket) {
                mPresenter.addMarket(pairId);
            } else {
                mPresenter.deleteMarket(pairId);
            }
        } else {

            BaseUtils.getOnePassLogin(this, current_from_tag);
        }
    }

    private void changeSymbol() {
        // Flips market_price_type between 0 and 1 and posts ChangePriceBean to other subscribers;
        // a stored value other than 0 or 1 changes nothing, but the ticker below is still redrawn.
        int price = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0);
        switch (price) {
            case 0:
                currency_symbol = "$";
                ivPriceChange.setImageResource(R.drawable.icon_usd);
                SharedPreferencesUtil.getInstance(this).putInt("market_price_type", 1);
                RxBus.get().post(new ChangePriceBean());
                break;
            case 1:
                currency_symbol = "￥";
                ivPriceChange.setImageResource(R.drawable.icon_cny);
                SharedPreferencesUtil.getInstance(this).putInt("market_price_type", 0);
                RxBus.get().post(new ChangePriceBean());
                break;
        }
        // The REST ticker is redrawn while it is still held, and the pushed ticker is used once
        // getText has cleared it.
        if (pairTickerInfoBean != null) {
            showTicker();
        } else {
            showWSTicker();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void addMarketSuccess(String msg, NewPointActionBean change) {
        mIsCustomMarket = true;
        setCustomMarket(true);
        if (change != null && change.getStatus() == 1) {
            BaseUtils.newShowPoint(this, change, getWindow().getDecorView());
        }
        ToastUtils.showToast(this, msg);
        RxBus.get().post(new OperateMarketEvent());
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void noNetWork() {

    }

    /**
     * Result of getPairIsMarket; stores the state and updates the star icon.
     */
    @Override
    public void isCustomMarket(boolean isCustom) {
        mIsCustomMarket = isCustom;
        setCustomMarket(isCustom);
    }

    private void setCustomMarket(boolean isCustom) {
        if (isCustom) {
            ivPairSelect.setImageResource(R.drawable.icon_select);
        } else {
            ivPairSelect.setImageResource(R.drawable.icon_un_select);
        }
    }

    @Override
    public void deleteMarketSuccess(String msg) {
        mIsCustomMarket = false;
        setCustomMarket(false);
        ToastUtils.showToast(this, msg);
        RxBus.get().post(new OperateMarketEvent());
    }

    @Override
    public void deleteMarketError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showCoinDetailsInfoSuccess(CoinDetailInfoBean coinDetailsInfo) {
        // Coin info is not drawn here; it is only forwarded over RxBus to subscribers of
        // CoinDetailInfoBean.
        RxBus.get().post(coinDetailsInfo);
    }

    @Override
    public void showCoinDetailsError(String msg) {

    }

    @Override
    public void showCoinKlineData(CoinKlineBean coinKlineBean) {
        datas = DataRequest.getNewALLNet(coinKlineBean);
        if (datas.size() > 0) {
            viewNoKlineData.setVisibility(View.GONE);
            mKChartView.showLoading();
            mAdapter.addFooterData(datas);
            mKChartView.startAnimation();
            mKChartView.refreshEnd();
            RxBus.get().post(datas);
        } else {
            viewNoKlineData.setPadding(0, 0, 0, widthS / 8);
            viewNoKlineData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showPairTicker(PairTickerInfoBean pairTickerInfoBean) {
        // A null result is ignored, leaving the ticker already on screen.
        if (pairTickerInfoBean != null) {
            this.pairTickerInfoBean = pairTickerInfoBean;
            showTicker();
        }
    }

    @Override
    public void showFirstPair(PairBean pairBean) {
        pair = pairBean.getShow_pair_symbol();
        pairId = pairBean.getPair_id();
        exchangeName = pairBean.getExchange_name();
        slug = pairBean.getSlug();
        if (TextUtils.isEmpty(exchangeName)) {
            tv_title_name.setText("");
            tv_title_name_top.setText(pair);
        } else {
            tv_title_name.setText("(" + exchangeName + ")");
            tv_title_name_top.setText(pair);
        }
        mPresenter.getPairTicker(pairId);
        mPresenter.getCoinInfo(slug);
        mPresenter.getKline(pairId, SubMarketMessageUtils.getSave(this));
        if (!UserUtils.isNotLogin(this)) {
            mPresenter.getPairIsMarket(pairId);
        } else {
            mIsCustomMarket = false;
            setCustomMarket(false);
        }
    }

    /**
     * Draws the REST ticker and is only reached while pairTickerInfoBean is set. The change is a
     * fraction shown as a signed percentage, e.g. 0.0123 gives +1.23% and -0.05 gives -5.00%; a
     * high or low of exactly 0 shows a dash.
     */
    private void showTicker() {
        tvPairPrice.setText(BaseUtils.doubleTickerFormat(pairTickerInfoBean.getC()));

        if (currency_symbol.equals("￥")) {
            tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(pairTickerInfoBean.getCny()) + "CNY");
        } else {
            tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(pairTickerInfoBean.getUsd()) + "USD");
        }

        float mChange = pairTickerInfoBean.getChange();

        // Price and change take the same colour, chosen from the string form of the change value.
        BaseUtils.textPriceColor(this, tvPairPrice, String.valueOf(mChange));
        BaseUtils.textPriceColor(this, tvPairChange, String.valueOf(mChange));
        // At least one integer digit and exactly two decimals, so a change of 0.001 prints as 0.10
        // after the multiplication by 100.
        DecimalFormat df = new DecimalFormat("######0.00");
        if (mChange > 0) {

            tvPairChange.setText("+" + df.format(mChange * 100) + "%");
        } else if (mChange < 0) {

            tvPairChange.setText(df.format(mChange * 100) + "%");
        } else {
            tvPairChange.setText("0.00%");
        }

        if (pairTickerInfoBean.getH() == 0){
            mTvHighValue.setText("——");
        }else {
            mTvHighValue.setText(BaseUtils.doubleTickerFormat(pairTickerInfoBean.getH()));
        }

        if (pairTickerInfoBean.getL() == 0){
            mTvLowValue.setText("——");
        }else {
            mTvLowValue.setText(BaseUtils.doubleTickerFormat(pairTickerInfoBean.getL()));
        }


        mTvVolValue.setText(BaseUtils.bigVolFormat(pairTickerInfoBean.getV()));

        // The stop label is shown only when the REST ticker reports ticker_enabled as false; the
        // socket path never changes it.
        if (pairTickerInfoBean.isTicker_enabled()) {
            tvPairStop.setVisibility(View.GONE);
        } else {
            tvPairStop.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Same layout as showTicker but fed by the pushed ticker with a double change; it leaves the
     * stop label alone and does nothing before the first push.
     */
    private void showWSTicker() {
        if (ticker != null) {
            tvPairPrice.setText(BaseUtils.doubleTickerFormat(ticker.getC()));

            if (currency_symbol.equals("￥")) {
                tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(ticker.getCny()) + "CNY");
            } else {
                tvPairPriceOther.setText("≈" + BaseUtils.doubleTickerFormat(ticker.getUsd()) + "USD");
            }

            double mChange = ticker.getChange();

            BaseUtils.textPriceColor(this, tvPairPrice, String.valueOf(mChange));
            BaseUtils.textPriceColor(this, tvPairChange, String.valueOf(mChange));
            DecimalFormat df = new DecimalFormat("######0.00");
            if (mChange > 0) {

                tvPairChange.setText("+" + df.format(mChange * 100) + "%");
            } else if (mChange < 0) {

                tvPairChange.setText(df.format(mChange * 100) + "%");
            } else {
                tvPairChange.setText("0.00%");
            }

            if (ticker.getH() == 0){
                mTvHighValue.setText("——");
            }else {
                mTvHighValue.setText(BaseUtils.doubleTickerFormat(ticker.getH()));
            }

            if (ticker.getL() == 0){
                mTvLowValue.setText("——");
            }else {
                mTvLowValue.setText(BaseUtils.doubleTickerFormat(ticker.getL()));
            }

            mTvVolValue.setText(BaseUtils.bigVolFormat(ticker.getV()));
        }

    }


    @Subscribe
    public void getUser(ScreenActionEvent event) {
        if (Intent.ACTION_SCREEN_ON.equals(event.action)) {


        } else if (Intent.ACTION_SCREEN_OFF.equals(event.action)) {


        }
    }

    /**
     * Shows the points popup only for events whose from_type matches this screen's tag and whose
     * status is 1.
     */
    @Subscribe
    public void getPopCent(PopCentEvent change) {
        if (current_from_tag.equals(change.from_type)) {
            if (change.change.getStatus() == 1) {
                BaseUtils.newShowPoint(this, change.change, getWindow().getDecorView());
            }
        }
    }

    /**
     * Resets the five fixed buttons and the More label to unselected with the tab colour, restores
     * the 更多 text and clears the popup's selection, then highlights only selectedView. The popup
     * callback passes text_period and sets its name afterwards, because this call resets that
     * text.
     */
    private void setAllSelect(TextView selectedView) {
        tv_1.setSelected(false);
        tv_1.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
        tv_5.setSelected(false);
        tv_5.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
        tv_15.setSelected(false);
        tv_15.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
        tv_4h.setSelected(false);
        tv_4h.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
        tv_1d.setSelected(false);
        tv_1d.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
        text_period.setSelected(false);
        text_period.setTextColor(getResources().getColor(R.color.color_jinbang_tab));
        text_period.setText("更多");
        kLinePeriodPopwindow.setAllTextViewSelect();
        selectedView.setSelected(true);
        selectedView.setTextColor(getResources().getColor(R.color.color_theme));
    }

    /**
     * Clears selection state only, keeping text colours and label text as they are, and closes
     * both popups; onResume follows it with initViewPeriod.
     */
    private void setAllSelect() {
        tv_1.setSelected(false);
        tv_5.setSelected(false);
        tv_15.setSelected(false);
        tv_4h.setSelected(false);
        tv_1d.setSelected(false);
        text_period.setSelected(false);
        kLinePeriodPopwindow.setAllTextViewSelect();
        rl_period.setSelected(false);
        img_period.setSelected(false);

        tv_indicator.setSelected(false);
        rl_indicator.setSelected(false);
        img_indicator.setSelected(false);
        klineIndicatorPopwindow.dismiss();
        kLinePeriodPopwindow.dismiss();
    }


    private void initViewPeriod() {
        // Highlights the control for the stored period: five values map to fixed buttons and four
        // more relabel the More entry. Any other stored value highlights nothing.
        switch (SubMarketMessageUtils.getSave(this)) {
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
            case "1w":
                text_period.setText("1周");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                break;
            case "1mon":
                text_period.setText("1月");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                break;
            case "1h":
                text_period.setText("1小时");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                break;
            case "30m":
                text_period.setText("30分");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_theme));
                break;
        }
    }

    private void period(String period, String beforePeriod) {
        KLinePeriodBean klineBean = new KLinePeriodBean();
        klineBean.setBeforePeriod(beforePeriod);
        klineBean.setPeriod(period);
        // Saving before posting means every subscriber, this activity included, already sees the
        // new period through getSave while the bean carries the one being left.
        SubMarketMessageUtils.save(this, period);
        RxBus.get().post(klineBean);
    }

    @Subscribe
    public void changePair(PairEvent pairEvent) {
        unSubAllMsg();
        pairId = pairEvent.pairId;
        pair = pairEvent.pair;
        slug = pairEvent.slug;
        exchangeName = pairEvent.exchangeName;
        if (TextUtils.isEmpty(exchangeName)) {
            tv_title_name.setText("");
            tv_title_name_top.setText(pair);
        } else {
            tv_title_name.setText("(" + exchangeName + ")");
            tv_title_name_top.setText(pair);
        }
        mPresenter.getPairTicker(pairId);
        mPresenter.getCoinInfo(slug);
        mPresenter.getKline(pairId, SubMarketMessageUtils.getSave(this));
        if (!UserUtils.isNotLogin(this)) {
            mPresenter.getPairIsMarket(pairId);
        } else {
            mIsCustomMarket = false;
            setCustomMarket(false);
        }
        subKline();
        appBarLayout.setExpanded(true);
    }

}
