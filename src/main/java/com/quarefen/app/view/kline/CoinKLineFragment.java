/*
 * Shows a live candlestick chart and an order-book depth panel for one market, and lets the user
 * pick the candle period and the chart indicator. Text messages arrive on RxBus through getText
 * and go to headerText. headerText sorts them by substrings: a full history list, a single-candle
 * update, or a depth snapshot. Period taps save the new period through SubMarketMessageUtils and
 * post a KLinePeriodBean with the old and new codes, and onResume rebuilds the tab selection from
 * that saved code. User actions are counted into onEventCount and attributes and reported once in
 * onDestroy. saveImage briefly switches the views to light colours to take a screenshot for
 * sharing.
 */
package com.quarefen.app.view.kline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.github.zaldavex.kchartlib.chart.BaseKChartView;
import com.github.zaldavex.kchartlib.chart.KChartView;
import com.github.zaldavex.kchartlib.chart.ScrollAndScaleView;
import com.github.zaldavex.kchartlib.chart.formatter.TimeFormatter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.listener.ChooseKlineListener;
import com.quarefen.app.listener.ChoosePeriodListener;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.chart.DepthBean;
import com.quarefen.app.model.chart.DepthsBidsBean;
import com.quarefen.app.model.chart.KLinePeriodBean;
import com.quarefen.app.model.chart.KlineBean;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.chart.SubMarketMessageUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.quotes.adapter.DepthsAdapter;
import com.quarefen.app.view.widget.KLinePeriodPopwindow;
import com.quarefen.app.view.widget.KlineIndicatorPopwindow;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class CoinKLineFragment extends BaseFragment {
    @BindView(R.id.kchart_view)
    KChartView mKChartView;
    @BindView(R.id.tv_date_m)
    TextView mTvDate;
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.tv_high)
    TextView mTvHigh;
    @BindView(R.id.tv_low)
    TextView mTvLow;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.tv_vol)
    TextView mTvVol;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rv_depths)
    RecyclerView mDepthsRecycle;
    @BindView(R.id.ll_depths)
    LinearLayout ll_depths;
    @BindView(R.id.tv_data_left)
    TextView tv_data_left;
    @BindView(R.id.tv_data_right)
    TextView tv_data_right;
    @BindView(R.id.btn_update)
    TextView btn_update;
    @BindView(R.id.btn_across)
    ImageView btn_across;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_15)
    TextView tv_15;
    @BindView(R.id.tv_4h)
    TextView tv_4h;
    @BindView(R.id.tv_1d)
    TextView tv_1d;
    @BindView(R.id.text_period)//更多
    TextView text_period;
    @BindView(R.id.rl_period)
    RelativeLayout rl_period;
    @BindView(R.id.ll_period)
    LinearLayout ll_period;
    @BindView(R.id.rl_indicator)//k指标
    RelativeLayout rl_indicator;
    @BindView(R.id.ll_mark)
    LinearLayout ll_mark;
    @BindView(R.id.ll_chart)
    LinearLayout ll_chart;
    @BindView(R.id.ll_nesScrollView)
    NestedScrollView ll_nesScrollView;
    @BindView(R.id.tv_data_up_down_title)
    TextView tv_data_up_down_title;

    @BindView(R.id.img_period)
    ImageView img_period;
    @BindView(R.id.img_indicator)
    ImageView img_indicator;
    @BindView(R.id.tv_indicator)
    TextView tv_indicator;
    @BindView(R.id.view_line_k)
    View lineView;

    private KLinePeriodPopwindow kLinePeriodPopwindow;
    private KlineIndicatorPopwindow klineIndicatorPopwindow;

    private KChartTwoAdapter mAdapter;
    private DepthsAdapter mDepthsAdapter;

    /**
     * Number of depth levels shown in the list and summed for the buy/sell ratio. The button
     * cycles it 5 → 10 → 1 → 5, and initDepth may lower it to the shorter side of the book.
     */
    private int depthsCounts = 5;

    /**
     * Rising and falling colours, set once in initView from the market_color_type preference and
     * passed to both the chart and the depth adapter.
     */
    private int color1, color2;

    /**
     * Full candle list from the most recent history message; it stays null until the first one
     * arrives, and it is what the full-screen button passes on.
     */
    private List<KlineBean> datas;
    /**
     * Period and indicator labels whose text colour setDayColor and setNightColor rewrite when the
     * share snapshot is taken.
     */
    private List<TextView> subjectTextView = new ArrayList<>();
    /**
     * Despite its name, this is true while the view exists; it turns false in onDestroyView, so
     * later bus messages are ignored.
     */
    private boolean isDestroyView = true;

    /**
     * Analytics attributes sent in onDestroy. Every action writes the same key, so only the last
     * action's label survives, while onEventCount counts all of them.
     */
    private Map<String, String> attributes;
    private int onEventCount;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // Set again here so a view rebuilt after onDestroyView accepts bus messages again.
        isDestroyView = true;
        subjectTextView.add(tv_1);
        subjectTextView.add(tv_15);
        subjectTextView.add(tv_4h);
        subjectTextView.add(tv_1d);
        subjectTextView.add(text_period);
        subjectTextView.add(tv_indicator);
        attributes = new HashMap<>();
        // Registration must come before any data can arrive; it is undone in onDestroyView.
        RxBus.get().register(this);
        // When no period is saved yet, M15 becomes the default and its tab is selected. Otherwise
        // the tab is cleared here and initViewPeriod in onResume selects the saved one.
        if (TextUtils.isEmpty(SubMarketMessageUtils.getSave(getActivity()))) {
            SubMarketMessageUtils.save(getActivity(), "M15");
            tv_15.setSelected(true);
        } else {
            tv_15.setSelected(false);
        }
        btn_update.setOnClickListener(this);
        tv_1.setOnClickListener(this);
        tv_15.setOnClickListener(this);
        tv_4h.setOnClickListener(this);
        tv_1d.setOnClickListener(this);
        kLinePeriodPopwindow = new KLinePeriodPopwindow(getActivity(), text_period, new ChoosePeriodListener() {
            @Override
            public void chooseCategory(String period, String beforePeriod, String categoryName) {
                // The popup passes both the chosen and the previous period code, so period() can
                // post both without reading the saved value itself.
                attributes.put("k线操作", "点击" + categoryName);
                onEventCount += 1;
                setAllSelect();
                text_period.setText(categoryName);
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                period(beforePeriod, period);
            }

            @Override
            public void setDismiss(TextView textView) {
                rl_period.setSelected(false);
            }
        });
        rl_period.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                attributes.put("k线操作", "点击更多");
                onEventCount += 1;

                text_period.setSelected(true);
                rl_period.setSelected(true);
                img_period.setSelected(true);
                kLinePeriodPopwindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
                int[] location = new int[2];
                ll_period.getLocationOnScreen(location);
                // Places the popup just below the period row and shifted left by half the row
                // height. For example, a row at (100, 400) with height 80 opens the popup at (60,
                // 470).
                kLinePeriodPopwindow.showAtLocation(ll_period, Gravity.NO_GRAVITY, location[0] - ll_period.getHeight() / 2, location[1] + 7 * ll_period.getHeight() / 8);
                // Called after showAtLocation so the popup marks its current choice each time it
                // opens.
                kLinePeriodPopwindow.setAllTextViewSelectOne();
            }
        });
        klineIndicatorPopwindow = new KlineIndicatorPopwindow(getActivity(), new ChooseKlineListener() {
            @Override
            public void chooseCategory(String categoryName, int chart) {
                attributes.put("k线操作", "点击" + categoryName);
                onEventCount += 1;
                // The int chosen in the indicator popup is handed directly to the chart to switch
                // its lower child drawing.
                mKChartView.setChildDraw(chart);
                klineIndicatorPopwindow.dismiss();
            }

            @Override
            public void setDismiss(TextView textView) {
                rl_indicator.setSelected(false);
                img_indicator.setSelected(false);
            }
        });
        rl_indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                attributes.put("k线操作", "点击指标");
                onEventCount += 1;

                rl_indicator.setSelected(true);
                img_indicator.setSelected(true);
                klineIndicatorPopwindow.setAnimationStyle(R.style.PopupWindowAnimStyle);
                int[] location = new int[2];
                // The indicator popup is anchored to the period row, not to rl_indicator, so both
                // popups open at the same spot.
                ll_period.getLocationOnScreen(location);
                klineIndicatorPopwindow.showAtLocation(ll_period, Gravity.NO_GRAVITY, location[0] - ll_period.getHeight() / 2, location[1] + 7 * ll_period.getHeight() / 8);

            }
        });
        btn_across.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                attributes.put("k线操作", "点击切换全屏");
                onEventCount += 1;

                Intent intent = new Intent(getActivity(), KChartCoinsActivity.class);
                intent.putExtra("type", 1);
                // Passes the current candle list to the full-screen activity with type 1. This is
                // whatever the last history message produced, and it is null before any has
                // arrived.
                intent.putExtra("data", (Serializable) datas);
                getActivity().startActivity(intent);

            }
        });
        mKChartView.setBDrawable(getResources().getDrawable(R.drawable.ic_backgrond_kview));
        // A preference value of 0 gives red for color1 and green for color2; any other value swaps
        // them. The progress drawable is picked to match.
        if (SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type", 0) == 0) {
            color1 = ContextCompat.getColor(getActivity(), R.color.chart_red);
            color2 = ContextCompat.getColor(getActivity(), R.color.chart_green);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_data_bg));
        } else {
            color1 = ContextCompat.getColor(getActivity(), R.color.chart_green);
            color2 = ContextCompat.getColor(getActivity(), R.color.chart_red);
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.seekbar_data_green_up_bg));
        }
        mKChartView.setGreenAndRed(color1, color2);
        mAdapter = new KChartTwoAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new TimeFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                // The chart hands back its adapter item as Object, and this cast relies on the
                // adapter holding only KlineBean.
                KlineBean data = (KlineBean) point;
                // Shows the info strip and fills it with the touched candle's open, high, low,
                // close, volume, change and time.
                ll_mark.setVisibility(View.VISIBLE);
                mTvClose.setText(BaseUtils.doubleFormat(data.getClosePrice()));
                mTvLow.setText(BaseUtils.doubleFormat(data.getLow()));
                mTvHigh.setText(BaseUtils.doubleFormat(data.getHigh()));
                mTvOpen.setText(BaseUtils.doubleFormat(data.getOpen()));
                mTvVol.setText(BaseUtils.bigVolFormat(data.getVol()));
                BaseUtils.textDegree(getActivity(), mTvDegree, String.valueOf(data.getDegree()));
                mTvDate.setText(DateUtils.formatDateTimeK(data.getDateTime()));
            }
        });
        mKChartView.setOnSingleTapUpListener(new ScrollAndScaleView.OnSingleTapUpListener() {
            @Override
            public void onSingleTapUp(boolean isNothingTouch) {
                // A tap that hits no candle hides the strip again. Taps on a candle leave it
                // shown.
                if (isNothingTouch) {
                    ll_mark.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDepthsRecycle.setLayoutManager(mLayoutManager);
        mDepthsAdapter = new DepthsAdapter(getActivity());
        mDepthsRecycle.setAdapter(mDepthsAdapter);
        // The depth list starts with depthsCounts rows and uses the same rise/fall colours as the
        // chart.
        mDepthsAdapter.setItemCount(depthsCounts);
        mDepthsAdapter.setGreenAndRed(color1, color2);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears every tab and closes both popups first, so initViewPeriod selects exactly one tab
        // from the saved code.
        setAllSelect();
        initViewPeriod();
    }

    private void initViewPeriod() {
        // Codes with their own tab (M1, M15, H4, D1) select that tab. The others show their name
        // on the "more" label and select it instead. An unrecognised code leaves every tab
        // unselected.
        switch (SubMarketMessageUtils.getSave(mContext)) {
            case "M1":
                tv_1.setSelected(true);
                break;
            case "M5":
                text_period.setText("5分");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "M15":
                tv_15.setSelected(true);
                break;
            case "M30":
                text_period.setText("30分");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "H1":
                text_period.setText("1小时");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "H4":
                tv_4h.setSelected(true);
                break;
            case "D1":
                tv_1d.setSelected(true);
                break;
            case "W1":
                text_period.setText("1周");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
            case "MONTH":
                text_period.setText("1月");
                text_period.setSelected(true);
                text_period.setTextColor(getResources().getColor(R.color.color_content));
                break;
        }
    }

    /**
     * Saves the new period before posting, so the next tap reads this one as its previous period.
     * Subscribers get both codes in the bean.
     */
    private void period(String beforePeriod, String period) {
        KLinePeriodBean kLinePeriodBean = new KLinePeriodBean();
        kLinePeriodBean.setBeforePeriod(beforePeriod);
        kLinePeriodBean.setPeriod(period);

        SubMarketMessageUtils.save(getActivity(), period);
        RxBus.get().post(kLinePeriodBean);
    }

    private void headerText(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Matching is by substring, in this order. A message containing both "klines" and "fun" is
        // a full history, and because "klines" also contains "kline" this branch must come first,
        // or history messages that also contain "sub" would be treated as single updates.
        if (message.contains("klines") && message.contains("fun")) {
            // Replaces the stored history with the parsed list before giving it to the adapter.
            datas = DataRequest.getALLNet(getActivity(), message);
            mKChartView.showLoading();
            mAdapter.addFooterData(datas);
            mKChartView.startAnimation();
            mKChartView.refreshEnd();
        } else if (message.contains("kline") && message.contains("sub")) {//点击K周小时分钟日线的更新
            Logger.e("klinedataend" + System.currentTimeMillis());
            KlineBean kbean = DataRequest.getKLine(getContext(), message);
            // Live updates are dropped until a history has been loaded, because they are merged
            // against the adapter's last item.
            if (kbean == null || datas == null || datas.size() <= 0) {
                return;
            }
            KlineBean item = (KlineBean) mAdapter.getDatas().get(mAdapter.getCount() - 1);
            if (item == null) {
                return;
            }
            // A different time means a new candle has opened and is appended. The same time means
            // the open candle has changed and replaces the last item in place.
            if (item.getDateTime() != kbean.getDateTime()) {
                mAdapter.addItem(kbean);
            } else {
                mAdapter.changeItem(mAdapter.getCount() - 1, kbean);
            }
        } else if (message.contains("depths") && message.contains("sub")) {//深度更新
            // The depth panel becomes visible as soon as a depth message arrives, even if parsing
            // then fails.
            ll_depths.setVisibility(View.VISIBLE);
            DepthBean depthBean = DataRequest.getDepths(getContext(), message);
            if (depthBean == null) {
                return;
            }
            // Both sides must be non-empty, because initDepth takes sublists of both and divides
            // by their combined total.
            if (depthBean.getAsks().isEmpty()) {
                return;
            }
            if (depthBean.getBids().isEmpty()) {
                return;
            }

            mDepthsAdapter.update(depthBean);
            initDepth();
        }

    }

    /**
     * 深度
     */
    private void initDepth() {
        // Works from the snapshot stored in the adapter, so the count button can recompute the
        // ratio without a new message.
        if (mDepthsAdapter != null) {
            DepthBean depths = mDepthsAdapter.getDepthBean();
            if (depths != null) {
                List<DepthsBidsBean> asks = depths.getAsks();
                List<DepthsBidsBean> bids = depths.getBids();
                if (asks.isEmpty() || bids.isEmpty()) {
                    return;
                }
                int min = Math.min(asks.size(), bids.size());

                // The clamp is stored in the field, so a short book lowers depthsCounts for later
                // snapshots too. With 3 asks and 8 bids it becomes 3, and the next button tap then
                // moves it to 1.
                if (depthsCounts > min) {
                    depthsCounts = min;
                }
                // The first depthsCounts levels are taken from asks and from bids; these sublists
                // are views into the adapter's lists.
                List<DepthsBidsBean> sublistDept = asks.subList(0, depthsCounts);
                List<DepthsBidsBean> sublistAsk = bids.subList(0, depthsCounts);
                Observable<Float> observableDept = getOrderSumObservable(sublistDept);
                Observable<Float> observableAsk = getOrderSumObservable(sublistAsk);

                // Pairs the two totals and gives the ask share: asks 300 and bids 100 give 300 /
                // 400 = 0.75.
                Observable.zip(observableDept, observableAsk, new Func2<Float, Float, Float>() {
                    @Override
                    public Float call(Float aFloat, Float aFloat2) {
                        return aFloat / (aFloat + aFloat2);
                    }
                }).subscribe(new Action1<Float>() {
                    @Override
                    public void call(Float aFloat) {
                        // The ratio is formatted with the "0.00" pattern and parsed back. With
                        // 0.75, s = 0.25, the bar is set to 25, the right text shows f and the
                        // left text shows s.
                        float f = Float.parseFloat(BaseUtils.floatFormat(aFloat, "0.00"));
                        float s = 1 - f;
                        progressBar.setProgress((int) (s * 100));
                        tv_data_right.setText(BaseUtils.parsePercent(f));
                        tv_data_left.setText(BaseUtils.parsePercent(s));
                    }
                });
            }
        }
    }

    /**
     * scan starts from 0 and emits a running total of amount × price, and last() keeps the final
     * total. For levels (2 at 10) and (1 at 5) it emits 0, 20, 25 and yields 25. For an empty list
     * only the seed 0 is emitted. With no schedulers, the result arrives at once on the calling
     * thread.
     */
    public static Observable<Float> getOrderSumObservable(List<DepthsBidsBean> list) {
        return Observable.from(list).scan(0f, new Func2<Float, DepthsBidsBean, Float>() {
            @Override
            public Float call(Float value, DepthsBidsBean item) {
                return (item.getAmount() * item.getPrice()) + value;
            }
        }).last();
    }

    //接收数据
    @Subscribe
    public void getText(TextBean textBean) {
        // Handles messages only between initView and onDestroyView.
        if (isDestroyView) {
            headerText(textBean.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyView = false;
        RxBus.get().unregister(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_example_light;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports once per fragment lifetime, and only when at least one action was counted.
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "kline", "行情-k线详情", onEventCount, attributes);
        }
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                // Cycles 5 → 10 → 1 → 5. Any other value, including 10 or a clamped value such as
                // 3, goes to 1. The ratio is then recomputed from the stored snapshot.
                if (depthsCounts == 5) {
                    depthsCounts = 10;
                } else if (depthsCounts == 1) {
                    depthsCounts = 5;
                } else {
                    depthsCounts = 1;
                }
                btn_update.setText(String.valueOf(depthsCounts));
                mDepthsAdapter.setItemCount(depthsCounts);
                mDepthsAdapter.notifyDataSetChanged();
                initDepth();
                break;
            case R.id.tv_1:
                attributes.put("k线操作", "点击1分");
                onEventCount += 1;
                // The previous period is read before period() overwrites the saved value.
                period(SubMarketMessageUtils.getSave(getActivity()), "M1");//上一个周期，即change出方法里面的周期
                setAllSelect(tv_1);
                break;
            case R.id.tv_15:
                attributes.put("k线操作", "点击15分");
                onEventCount += 1;
                period(SubMarketMessageUtils.getSave(getActivity()), "M15");//上一个周期，即change出方法里面的周期
                setAllSelect(tv_15);
                break;
            case R.id.tv_4h:
                attributes.put("k线操作", "点击4H");
                onEventCount += 1;
                period(SubMarketMessageUtils.getSave(getActivity()), "H4");//上一个周期，即change出方法里面的周期
                setAllSelect(tv_4h);
                break;
            case R.id.tv_1d:
                attributes.put("k线操作", "点击日线");
                onEventCount += 1;
                period(SubMarketMessageUtils.getSave(getActivity()), "D1");//上一个周期，即change出方法里面的周期
                setAllSelect(tv_1d);
                break;
        }
    }


    /**
     * Clears and dims every period tab, resets the "more" label text, then selects and highlights
     * only the given tab.
     */
    private void setAllSelect(TextView textView) {
        tv_1.setSelected(false);
        tv_1.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        tv_15.setSelected(false);
        tv_15.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        tv_4h.setSelected(false);
        tv_4h.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        tv_1d.setSelected(false);
        tv_1d.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        text_period.setSelected(false);
        text_period.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        text_period.setText("更多");
        kLinePeriodPopwindow.setAllTextViewSelect();

        textView.setSelected(true);
        textView.setTextColor(getResources().getColor(R.color.color_content));
        text_period.setSelected(false);
    }

    /**
     * Clears selection on every tab and both menu rows and closes both popups. Unlike the
     * one-argument version, it leaves the fixed tabs' text colours as they are.
     */
    private void setAllSelect() {
        tv_1.setSelected(false);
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

    //行情分享
    public void saveImage(Bitmap bitmap) {
        // Skipped when the fragment is not attached, because every colour lookup here goes through
        // getResources.
        if (isAdded()) {

            // Light colours are applied only for the capture. The combined bitmap is stored in
            // AppApplication.shareMarketBitmap, and the dark colours are restored straight after.
            setDayColor();
            AppApplication.shareMarketBitmap = BaseUtils.combineBitmapsIntoOnlyOne(bitmap, DrawableUtils.loadBitmapFromView(ll_chart, false), getActivity());//合并图片
            setNightColor();
        }
    }

    private void setDayColor() {
        ll_chart.setBackgroundColor(getResources().getColor(R.color.color_white));
        ll_period.setBackgroundColor(getResources().getColor(R.color.color_white));
        rl_period.setBackgroundColor(getResources().getColor(R.color.color_white));
        rl_indicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        lineView.setBackgroundColor(getResources().getColor(R.color.color_line_k));
        tv_data_up_down_title.setTextColor(getResources().getColor(R.color.color_content_k));
        ll_nesScrollView.setBackgroundColor(getResources().getColor(R.color.color_white));
        mDepthsRecycle.setBackgroundColor(getResources().getColor(R.color.color_white));
        mKChartView.setBackgroundColor(getResources().getColor(R.color.color_white));
        mKChartView.setGridLineColor(getResources().getColor(R.color.color_e1e1e1));
        btn_update.setBackground(getResources().getDrawable(R.drawable.shape_bg_update_k));
        for (TextView t : subjectTextView) {
            t.setTextColor(getResources().getColor(R.color.color_content_k));
        }

        // Only the depth rows attached at this moment are recoloured. Rows bound later get
        // whatever colours the adapter gives them.
        int visibleItemCount = mDepthsRecycle.getChildCount();//正在显示
        for (int i = 0; i < visibleItemCount; i++) {
            ViewGroup child = (ViewGroup) mDepthsRecycle.getChildAt(i);
            TextView left = (TextView) child.findViewById(R.id.tv_left_amount);
            View image = child.findViewById(R.id.view_depths);
            TextView right = (TextView) child.findViewById(R.id.tv_right_amount);
            left.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            right.setTextColor(mContext.getResources().getColor(R.color.color_000000));
            image.setBackgroundColor(mContext.getResources().getColor(R.color.color_e1e1e1));
        }
    }

    private void setNightColor() {
        ll_chart.setBackgroundColor(getResources().getColor(R.color.color_back));
        ll_period.setBackgroundColor(getResources().getColor(R.color.color_back));
        rl_period.setBackground(getResources().getDrawable(R.drawable.selector_tab_text_bg));
        rl_indicator.setBackground(getResources().getDrawable(R.drawable.selector_tab_text_bg));
        lineView.setBackgroundColor(getResources().getColor(R.color.color_line));
        mKChartView.setBackgroundColor(getResources().getColor(R.color.color_back));
        mDepthsRecycle.setBackgroundColor(getResources().getColor(R.color.color_back));
        ll_nesScrollView.setBackgroundColor(getResources().getColor(R.color.color_back));
        mKChartView.setGridLineColor(getResources().getColor(R.color.color_line));
        btn_update.setBackground(getResources().getDrawable(R.drawable.shape_bg_update));
        tv_data_up_down_title.setTextColor(getResources().getColor(R.color.color_content));
        for (TextView t : subjectTextView) {
            // Restores the selected/unselected text colour from each label's selection state,
            // which setDayColor had overwritten.
            t.setTextColor(t.isSelected() ? getResources().getColor(R.color.color_content) : getResources().getColor(R.color.color_new_sub_content));
        }
        int visibleItemCount = mDepthsRecycle.getChildCount();//正在显示
        for (int i = 0; i < visibleItemCount; i++) {
            ViewGroup child = (ViewGroup) mDepthsRecycle.getChildAt(i);
            TextView left = (TextView) child.findViewById(R.id.tv_left_amount);
            View image = child.findViewById(R.id.view_depths);
            TextView right = (TextView) child.findViewById(R.id.tv_right_amount);
            left.setTextColor(mContext.getResources().getColor(R.color.color_content));
            right.setTextColor(mContext.getResources().getColor(R.color.color_content));
            image.setBackgroundColor(mContext.getResources().getColor(R.color.color_line));
        }
    }
}
