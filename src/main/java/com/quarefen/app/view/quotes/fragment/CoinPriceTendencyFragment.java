/*
 * Shows one coin's trend as a line chart of price (right axis) and market cap (left axis) above a
 * volume bar chart, with both charts sharing index-based x positions. init builds the range
 * chooser and the shared lists, asks the presenter for data by slug, and sets up the line chart's
 * touch behaviour and marker. When the presenter calls showData with a TrendBean, the shared lists
 * are refilled, both charts are rebuilt, and each chart gets a CoupleChartGestureListener that is
 * given the other chart. Gesture start and end lock and unlock the enclosing scroll view and
 * toggle markers, and a selected value is highlighted on both charts at once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.graphics.Color;
import android.view.MotionEvent;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerCoinPriceTendencyComponent;
import com.quarefen.app.di.module.CoinPriceTendecyModule;
import com.quarefen.app.listener.CoupleChartGestureListener;
import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;
import com.quarefen.app.presenter.quotes.CoinPriceTendencyPresenter;
import com.quarefen.app.utils.DateIntervalUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.view.quotes.activity.CoinDetailsActivity;
import com.quarefen.app.view.widget.CustomNestScrlloview;
import com.quarefen.app.view.widget.MyLibMarkerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 币价走势图
 */

public class CoinPriceTendencyFragment extends NewBaseFragment<CoinPriceTendencyPresenter> implements CoinPriceTendencyContract.ICoinPriceTendencyView, OnChartGestureListener, OnChartValueSelectedListener {
    /**
     * Volume bars; setBarChart registers this fragment for its value selection, and showData later
     * sets its gesture listener.
     */
    @BindView(R.id.barChart)
    BarChart barChart;


    /**
     * Reassigned from the TrendBean on every showData; initLineTable reads these lists directly by
     * index.
     */
    private List<Float> prices;
    private List<Float> priceBtc;
    private List<Float> marketCapByAvailableSupply;
    private List<BigDecimal> volumes;
    /**
     * Range labels shown in dateLayout; their positions 0 to 4 are the cases of the switch in
     * init's click listener.
     */
    private List<String> dateList;
    /**
     * Built in init with three titles, one per series in yLineDatas, in the order price, BTC
     * price, market cap.
     */
    private List<String> lineTitle;
    private List<Integer> colors;
    private List<Integer> colour;
    @BindView(R.id.date_layout)
    MultiLineChooseLayout dateLayout;
    private BarLineChartTouchListener mChartTouchListener;
    /**
     * Created in the no-argument initLineTable; the data overload calls setTrendBean on it, so it
     * must exist before showData runs.
     */
    private MyLibMarkerView mv;
    @BindView(R.id.lineChart)
    LineChart mChart;
    @BindView(R.id.combineChart)
    CombinedChart combineChart;


    /**
     * Obtained from CoinDetailsActivity in init; its isCanScroll flag is cleared while a chart
     * gesture runs and set again when it ends.
     */
    private CustomNestScrlloview nsv;
    /**
     * One formatted timestamp per data index; the bar chart's x formatter keeps a reference to
     * this same list, so refilling it in showData changes the labels in place.
     */
    private List<String> xAxisValues;
    private List<Float> lineValues;
    private List<Float> barValues;
    /**
     * Holds three series in a fixed order: 0 price, 1 priceBtc, 2 market cap; initLineTable and
     * setCombineChart pick series by these positions.
     */
    private List<List<Float>> yLineDatas;
    BarDataSet barDataSet;
    XAxis xAxisBar ;
    /**
     * Assigned in setBarChart to the bar chart's right axis.
     */
    YAxis axisRightBar ;
    YAxis axisLeftBar ;
    XAxis xAxisK ;
    YAxis axisRightK;
    YAxis axisLeftK;
    /**
     * Coin identifier read from the "slugs" argument and passed to every presenter request.
     */
    private String slugs;

    /**
     * 初始化走势图数据
     */
    @Override
    public void showData(TrendBean bean) {
        // Switches the fragment from its loading state to the content before the charts are
        // rebuilt.
        showContentView();
        prices = bean.getPrice();
        priceBtc = bean.getPrice_btc();
        marketCapByAvailableSupply = bean.getMarket_cap_by_available_supply();
        volumes = bean.getVolume();
        // Timestamp index i becomes x position i on both charts.
        List<Long> mTimestamp = bean.getTimestamp();
        List<Float> sprice = new ArrayList<>();
        // Clearing before refilling keeps the labels the same length as the new range instead of
        // appending them to the previous range's labels.
        if (xAxisValues != null && xAxisValues.size() > 0) xAxisValues.clear();
        for (Long longs : mTimestamp
                ) {
            xAxisValues.add(DateSyncUtil.formatDateStringLine(longs));
        }
        // Volumes are narrowed from BigDecimal to float, which keeps only about seven significant
        // digits.
        if (barValues != null && barValues.size() > 0) barValues.clear();
        for (BigDecimal bigDecimal : volumes
                ) {
            barValues.add(bigDecimal.floatValue());
        }
        // Builds a local copy of the prices scaled by 1.2, for example 50.0 becomes 60.0; the copy
        // stays inside this method.
        for (Float aFloat : prices
                ) {
            sprice.add(aFloat * 1.2f);
        }
        // Cleared and refilled so that positions 0, 1 and 2 always hold the current response's
        // series.
        if (yLineDatas != null && yLineDatas.size() > 0) yLineDatas.clear();

        yLineDatas.add(prices);
        yLineDatas.add(priceBtc);
        yLineDatas.add(marketCapByAvailableSupply);
        setBarChart(barChart, xAxisValues, barValues, "成交量", 12f, 0);
        initLineTable(bean, yLineDatas);

        // The anonymous subclass forwards gesture start and end to this fragment, so scroll
        // locking and marker toggling happen when a drag begins on the line chart.
        mChart.setOnChartGestureListener(new CoupleChartGestureListener(mChart,
                new Chart[]{barChart}) {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                CoinPriceTendencyFragment.this.onChartGestureStart(me, lastPerformedGesture);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                CoinPriceTendencyFragment.this.onChartGestureEnd(me, lastPerformedGesture);
            }

        });
        // A chart keeps a single gesture listener, so this replaces the fragment set in
        // setBarChart; unlike the line chart's wrapper, it does not override onChartGestureStart
        // or onChartGestureEnd.
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{mChart}));

    }

    /**
     * Builds the price and market-cap line sets from the shared lists and installs them on mChart,
     * replacing any earlier data.
     */
    private void initLineTable(TrendBean bean, List<List<Float>> yLineDatas) {
        List<Float> firstLine = yLineDatas.get(0);
        List<Float> secondLine = yLineDatas.get(1);
        List<Float> thirdLine = yLineDatas.get(2);
        // An empty market-cap or price list makes Collections.min throw NoSuchElementException, so
        // a response needs at least one point. Example: market-cap values from 1000 to 2000 give
        // min 900 and max 2200 after the 0.9 and 1.1 factors.
        Float min = Collections.min(thirdLine);
        Float min1 = Collections.min(prices);
        Float max1 = Collections.max(prices);
        min = Float.valueOf(Double.valueOf(min * 0.9).floatValue());
        Float max = Collections.max(thirdLine);
        max = Float.valueOf(Double.valueOf(max * 1.1).floatValue());
        min1 = Float.valueOf(Double.valueOf(min1).floatValue());
        max1 = Float.valueOf(Double.valueOf(max1).floatValue());
        // Gives the marker the whole bean so it can show values for whichever index is
        // highlighted.
        mv.setTrendBean(bean);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // The legend settings above take effect only if the legend is enabled again.
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);


        // Left axis, used by market cap, starts at zero and is forced to exactly three evenly
        // spaced labels that include both ends.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.color_pie_blue));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setLabelCount(3, true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        // Right axis carries the price series, with no grid lines so only the left axis draws
        // them.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setTextColor(getResources().getColor(R.color.color_pie_green));
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setLabelCount(3, true);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();


        // Each loop takes its bound from another list (market-cap length for prices, price length
        // for BTC, BTC length for market cap), so all three lists must be equally long, or get
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < thirdLine.size(); i++) {
            values1.add(new Entry(i, (float) prices.get(i)));
        }
        for (int i = 0; i < firstLine.size(); i++) {
            values2.add(new Entry(i, (float) priceBtc.get(i)));
        }
        for (int i = 0; i < secondLine.size(); i++) {
            values3.add(new Entry(i, (float) marketCapByAvailableSupply.get(i)));
        }


        // Price series on the right axis, drawn as a smooth curve without point circles; a
        // highlight draws only its vertical line.
        LineDataSet set1 = new LineDataSet(values1, "DataSet 1");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set1.setColor(getResources().getColor(R.color.color_pie_green));
        set1.setCircleColor(getResources().getColor(R.color.color_pie_green));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setDrawCircles(false);
        set1.setHighlightEnabled(true);
        set1.setHighlightLineWidth(1f);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setHighLightColor(getResources().getColor(R.color.color_pie_green));
        set1.setFillColor(ColorTemplate.getHoloBlue());
        // The second highlight colour call overrides the green set two lines above.
        set1.setHighLightColor(getResources().getColor(R.color.color_content_special));
        set1.setDrawCircleHole(false);

        // Market-cap series on the left axis; its highlighting is disabled, so taps select only
        // price points and the highlight colours set here have no visible effect.
        LineDataSet set3 = new LineDataSet(values3, "DataSet 3");
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setColor(getResources().getColor(R.color.color_pie_blue));
        set3.setCircleColor(getResources().getColor(R.color.color_pie_blue));
        set3.setLineWidth(2f);
        set3.setCircleRadius(3f);
        set3.setFillAlpha(65);
        set3.setDrawCircles(false);
        set3.setFillColor(ColorTemplate.colorWithAlpha(getResources().getColor(R.color.color_pie_blue), 200));
        set3.setDrawCircleHole(false);

        set3.setHighLightColor(Color.rgb(244, 117, 117));
        set3.setHighlightEnabled(false);
        set3.setHighlightLineWidth(1f);
        set3.setDrawHorizontalHighlightIndicator(false);
        set3.setHighLightColor(getResources().getColor(R.color.color_pie_blue));


        // Only the price and market-cap sets are drawn; value labels are switched off, so the text
        // colour and size matter only if they are turned back on.
        LineData data = new LineData(set1, set3);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        mChart.setData(data);

        // These offsets match the ones setBarChart gives the bar chart.
        mChart.setExtraTopOffset(30);
        mChart.setExtraBottomOffset(10);
        // The animation starts a redraw over 1500 ms; invalidate also forces an immediate redraw
        // with the new data.
        mChart.animateX(1500);


        mChart.invalidate();
    }

    /**
     * 初始化走势图属性
     */
    private void initLineTable() {
        // Selection events go to onValueSelected, which mirrors the highlight onto the bar chart.
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        // Friction 0.9 lets a fling keep scrolling and slow down gradually.
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(Color.WHITE);
        // The marker shows the highlighted point; onChartGestureStart and onChartGestureEnd switch
        // its drawing on and off.
        mv = new MyLibMarkerView(getActivity(), R.layout.custom_marker_view_coin);
        mChart.setMarkerView(mv);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This injection supplies mPresenter, which getData uses for every request.
        DaggerCoinPriceTendencyComponent.builder().appComponent(appComponent)
                .coinPriceTendecyModule(new CoinPriceTendecyModule(this))
                .build().inject(this);
    }

    /**
     * Loading, error and no-network callbacks from the presenter leave the view unchanged; only
     * showData updates it.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 初始化走势图数据
     */
    @Override
    public void init() {
        // getArguments must carry "slugs", and the cast requires the host activity to be a
        // CoinDetailsActivity, or a ClassCastException is thrown.
        slugs = getArguments().getString("slugs");
        nsv = ((CoinDetailsActivity) getActivity()).getNsv();
        dateList = new ArrayList<>();
        dateList.add("天");
        dateList.add("1月");
        dateList.add("3月");
        dateList.add("1年");
        dateList.add("所有");
        dateLayout.setList(dateList);
        dateLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                // Cases 0 to 3 send the start and end that DateIntervalUtils computes from the
                // current Calendar, as millisecond strings; case 4 sends empty strings, as the
                // first load in init does.
                switch (position) {
                    case 0:
                        getData(String.valueOf(DateIntervalUtils.getStartDate(Calendar.getInstance()).getTimeInMillis()), String.valueOf(DateIntervalUtils.getEndDate(Calendar.getInstance()).getTimeInMillis()));
                        break;
                    case 1:
                        getData(String.valueOf(DateIntervalUtils.getStartMounth(Calendar.getInstance()).getTimeInMillis()), String.valueOf(DateIntervalUtils.getEndMounth(Calendar.getInstance()).getTimeInMillis()));
                        break;
                    case 2:
                        getData(String.valueOf(DateIntervalUtils.getStartQuarter(Calendar.getInstance()).getTimeInMillis()), String.valueOf(DateIntervalUtils.getEndQuarter(Calendar.getInstance()).getTimeInMillis()));
                        break;
                    case 3:
                        getData(String.valueOf(DateIntervalUtils.getStartYear(Calendar.getInstance()).getTimeInMillis()), String.valueOf(DateIntervalUtils.getEndYear(Calendar.getInstance()).getTimeInMillis()));
                        break;
                    case 4:
                        getData("", "");
                        break;
                    default:
                        break;
                }
            }
        });
        // These lists must exist before the first showData, which clears and appends to them
        // instead of creating them.
        xAxisValues = new ArrayList<>();
        lineValues = new ArrayList<>();
        barValues = new ArrayList<>();
        yLineDatas = new ArrayList<>();
        colors = new ArrayList<>();
        colour = new ArrayList<>();
        colors.add(Color.parseColor("#008e2d"));
        colors.add(Color.parseColor("#ea963d"));
        colors.add(Color.parseColor("#70ace9"));
        colour.add(Color.CYAN);
        colour.add(Color.GREEN);
        colour.add(Color.BLUE);
        lineTitle = new ArrayList<>();
        lineTitle.add("USD");
        lineTitle.add("BTC");
        lineTitle.add("Market Cap");
        // Requests the default range with empty bounds, then configures the line chart.
        getData("", "");
        initLineTable();
    }

    /**
     * 获取走势数据
     */
    private void getData(String start, String end) {
        // The presenter answers through showData or one of the error callbacks.
        mPresenter.request(slugs, start, end);

    }

    /**
     * 联合走势图
     *
     * @param xAxisValues 时间集合
     * @param colours     线颜色集合
     * @param lineTitle   线图名集合
     */


    public void setCombineChart(CombinedChart chart, final List<String> xAxisValues, List<List<Float>> yLineDatas, List<Float> barValues,
                                List<Integer> colours, List<String> lineTitle, String barTitle) {
        // Configures a combined chart that receives only line data; the bar-value and bar-title
        // parameters are not read.
        chart.getDescription().setEnabled(false);
        chart.setDrawBorders(false);
        chart.setPinchZoom(true);
        chart.setMarker(new MyLibMarkerView(chart.getContext(), R.layout.custom_marker_view_coin));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Casts the axis value to a list index; the labels are hidden by
                // setDrawLabels(false) below.
                return xAxisValues.get((int) value);
            }
        });

        List<Float> lines = yLineDatas.get(0);
        // Index 2 is the third series (market cap in the order showData builds), and it sets the
        // left axis range.
        List<Float> volume = yLineDatas.get(2);

        xAxis.setDrawLabels(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(2);
        leftAxis.setDrawLabels(true);
        // Pads the left range by 10 percent, for example values 1000 to 2000 give an axis from 900
        // to 2200.
        Float min = Collections.min(volume);
        min = Float.valueOf(Double.valueOf(min * 0.9).floatValue());
        Float max = Collections.max(volume);
        max = Float.valueOf(Double.valueOf(max * 1.1).floatValue());
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawLabels(true);
        rightAxis.setLabelCount(2, true);
        // The right axis spans exactly the first series' minimum and maximum; the round trip
        // through Double leaves these values unchanged.
        Float firstMin = Collections.min(lines);
        firstMin = Float.valueOf(Double.valueOf(firstMin).floatValue());
        Float firstMax = Collections.max(lines);
        firstMax = Float.valueOf(Double.valueOf(firstMax).floatValue());
        rightAxis.setAxisMaximum(firstMax);
        rightAxis.setAxisMinimum(firstMin);


        Legend l = chart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12);
        l.setEnabled(false);
        CombinedData data = new CombinedData();
        // Series 0 and 1 go to the right axis and the rest to the left, as chosen in
        // generateLineData.
        data.setData(generateLineData(yLineDatas, lineTitle, colours));
        chart.setData(data);
        chart.setExtraTopOffset(30);
        chart.setExtraBottomOffset(10);
        chart.animateX(1500);
        chart.invalidate();
    }

    /**
     * 图形走势线
     */
    private static LineData generateLineData(List<List<Float>> yLineDatas, List<String> lineTitle, List<Integer> colours) {

        // Series i becomes one data set with entries at x = j, titled and coloured by index i, so
        // lineTitle and colours need at least as many entries as yLineDatas.
        LineData d = new LineData();
        for (int i = 0; i < yLineDatas.size(); i++) {

            ArrayList<Entry> entries = new ArrayList<Entry>();
            for (int j = 0; j < yLineDatas.get(i).size(); j++) {
                entries.add(new Entry(j, yLineDatas.get(i).get(j)));
            }
            LineDataSet set = new LineDataSet(entries, lineTitle.get(i));
            set.setColor(colours.get(i));
            set.setLineWidth(2.5f);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawCircles(false);
            set.setDrawCircleHole(false);
            set.setDrawCircleHole(false);
            set.setCircleColorHole(Color.WHITE);
            // The first two series use the right axis and every later one uses the left.
            YAxis.AxisDependency axisDependency = (i == 0) ?
                    YAxis.AxisDependency.RIGHT : (i == 1) ?
                    YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            set.setAxisDependency(axisDependency);
            set.setDrawValues(false);
            d.addDataSet(set);
        }
        return d;
    }

    /**
     * 图形交易量bar
     */
    private static BarData generateBarData(List<Float> barValues, String barTitle) {
        // One bar per volume value at x = index, matching the line charts' x positions.
        ArrayList<BarEntry> entries1 = new ArrayList<BarEntry>();
        int size = barValues.size();
        for (int index = 0; index < size; index++) {
            entries1.add(new BarEntry(index, barValues.get(index)));
        }
        BarDataSet set1 = new BarDataSet(entries1, barTitle);

        set1.setColor(Color.rgb(108, 108, 108));
        set1.setValueTextColor(Color.rgb(159, 143, 186));
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawValues(false);
        BarData d = new BarData(set1);
        d.setValueTextSize(10f);
        // Bars are 0.9 wide on a one-unit spacing, which leaves a gap of 0.1 between neighbours.
        d.setBarWidth(0.9f);
        d.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf(value);

            }
        });

        return d;
    }

    /**
     * 柱状图属性
     */
    public void setBarChart(BarChart barChart, final List<String> xAxisValue,
                            List<Float> value, String cneterdigitalTextColor, float width, Integer color) {

        // Routes bar-chart gestures and selections to this fragment; showData later replaces the
        // gesture listener.
        barChart.setOnChartGestureListener(this);
        barChart.setOnChartValueSelectedListener(this);
        Description des = new Description();
        des.setText("24H成交量");
        des.setTextColor(getResources().getColor(R.color.color_content));
        // The description is drawn at pixel coordinates 120, 210 inside the chart view.
        des.setPosition(120, 210);
        barChart.setDescription(des);
        barChart.getDescription().setEnabled(true);
        barChart.setScaleYEnabled(false);
        barChart.setHighlightPerDragEnabled(true);
        barChart.setHighlightPerTapEnabled(true);

        barChart.getLegend().setEnabled(false); // 是否显示类型

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);  //设置是否显示X轴值
        xAxis.setDrawGridLines(false); //设置是否显示网格线
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴显示位置。
        // Forcing four labels spreads them evenly over the x range, for example ten points
        // spanning 0 to 9 get labels at 0, 3, 6 and 9; fractional positions are truncated by the
        // formatter's int cast.
        xAxis.setLabelCount(4, true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Positions outside the data, such as the padding added by setFitBars, get an
                // empty label instead of an index error.
                if (value < 0 || value > xAxisValue.size() - 1) {
                    return "";
                } else {
                    return xAxisValue.get((int) value);
                }
            }
        });


        YAxis axisLeft = barChart.getAxisLeft();
        // Bars start at zero, and with no top spacing the tallest bar reaches the top of the plot.
        axisLeft.setAxisMinValue(0f);   //设置Y轴的最小值
        axisLeft.setDrawGridLines(false); //设置是否显示图表的网格线
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(getResources().getColor(R.color.minute_zhoutv)); // 设置Y轴上文字的颜色
        axisLeft.setDrawLabels(false);
        axisLeft.setSpaceTop(0);


        axisRightBar = barChart.getAxisRight();
        axisRightBar.setDrawLabels(false); //设置是否显示右侧坐标值
        axisRightBar.setDrawGridLines(false);
        axisRightBar.setDrawAxisLine(false);

        // setFitBars runs after the data is set and widens the x range by half a bar on each side,
        // so the end bars are drawn in full.
        setBarChartData(barChart, value, cneterdigitalTextColor, color);
        barChart.setExtraBottomOffset(10);
        barChart.setExtraTopOffset(30);
        barChart.setFitBars(true);
        barChart.animateX(1500);


    }

    /**
     * 设置柱状图数据
     */
    private void setBarChartData(BarChart barChart, List<Float> value, String cneterdigitalTextColor, Integer color) {
        // Index i is the x position of volume i, the same index the line chart uses, so one
        // Highlight can be shared between the charts.
        ArrayList<BarEntry> mYVals = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            mYVals.add(new BarEntry(i, value.get(i)));
        }


        BarDataSet barDataSet = new BarDataSet(mYVals, "成交量");
        barDataSet.setHighlightEnabled(true);
        // Full alpha makes the highlighted bar opaque in the highlight colour.
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(getResources().getColor(R.color.color_909090));
        barDataSet.setDrawValues(false);
        barDataSet.setColor(Color.rgb(108, 108, 108));
        BarData barData = new BarData(barDataSet);
        barChart.setData(barData);
    }

    /**
     * 设置滑动事件
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Stops the enclosing scroll view and both charts' parents from taking the touch, so a
        // drag moves the chart instead of the page; markers are shown while the gesture lasts.
        nsv.isCanScroll = false;
        mChart.setDrawMarkers(true);
        mChart.requestDisallowInterceptTouchEvent(true);
        barChart.requestDisallowInterceptTouchEvent(true);
    }

    /**
     * 手势结束时隐藏标记、清除高亮并恢复滚动
     */
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Redraws without the marker, clears the highlights on both charts, then lets the page
        // scroll again.
        mChart.setDrawMarkers(false);
        mChart.invalidate();
        removeAllHighLight();
        nsv.isCanScroll = true;

    }

    /**
     * Other gestures trigger no extra action; dragging and zooming are handled by the charts
     * themselves.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override

    public void onChartSingleTapped(MotionEvent me) {

    }


    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    /**
     * 变换状态
     */
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The same Highlight, which holds the x index, is applied to both charts, so a tap on
        // either marks the same point in time.
        barChart.highlightValues(new Highlight[]{h});
        mChart.highlightValues(new Highlight[]{h});
    }


    @Override
    public void onNothingSelected() {
        // Called when a tap hits no value; both charts drop their highlights.
        removeAllHighLight();
    }

    private void removeAllHighLight() {
        // Passing null clears every highlight on a chart.
        mChart.highlightValues(null);
        barChart.highlightValues(null);
    }

    @Override
    public int setLayout() {
        // Layout that must contain the views bound above: barChart, date_layout, lineChart and
        // combineChart.
        return R.layout.fragment_coin_price_tendency;
    }


}
