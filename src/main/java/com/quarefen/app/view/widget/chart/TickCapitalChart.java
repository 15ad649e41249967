/*
 * Shows a line chart of HisData close values, built with MPAndroidChart, under a header that shows
 * the latest value and its date. The constructors inflate the layout, look up the child views and
 * configure the chart once. addEntries then replaces the data with three line sets: the price
 * line, a flat dashed padding line that extends the last close to the right, and an average-price
 * line. The header is refreshed from the newest point after each data load and after each chart
 * gesture ends. mList is refilled in place and is read by the x-axis formatter, the header and
 * getLastData.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.quarefen.app.R;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TickCapitalChart extends RelativeLayout {

    private Context mContext;
    private TextView text_title_cap_f;
    private AppLineChart mChart;
    private LineChartInfoView mInfoView;
    private TextView tvCapitalPrice, tvCapitalDate;
    /**
     * Positions of the three data sets inside the LineData; addEntries adds the sets in this order
     * so that addEntry(entry, index) reaches the intended set.
     */
    public static final int DATA_SET_PRICE = 0;
    public static final int DATA_SET_PADDING = 1;
    public static final int DATA_SET_AVE = 2;
    /**
     * Number of padding points added after the data when there are 130 or more points.
     */
    public static final int PADDING_COUNT = 30;
    /**
     * Total x slots filled when there are fewer than 130 points, and also the largest visible x
     * range.
     */
    public static final int FULL_SCREEN_SHOW_COUNT = 160;
    public static final int TYPE_FULL = 0;  //全屏
    public static final int TYPE_DASHED = 1;//分割线
    public static final int TYPE_AVE = 2;   //均线
    /**
     * Cleared and refilled by addEntries but never reassigned, so the formatter and the marker
     * view given this instance read the current contents.
     */
    private List<HisData> mList = new ArrayList<>();
    /**
     * These colour fields are resolved in field initializers, which run after the RelativeLayout
     * constructor and before init, so createSet and setupSettingParameter can use them.
     */
    private int mLineColor = getResources().getColor(R.color.color_theme);
    private int transparentColor = getResources().getColor(android.R.color.transparent);
    private int candleGridColor = getResources().getColor(R.color.color_line);
    private int mTextColor = getResources().getColor(R.color.color_content);
    private int mChartBackground = getResources().getColor(R.color.color_back);
    private float mLastPrice;
    /**
     * Set by setupSettingParameter from a preference. redColor is used for positive header values
     * and greenColor for all others.
     */
    private int redColor, greenColor;

    public TickCapitalChart(Context context) {
        super(context);
        init(context);
    }

    public TickCapitalChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChart getChart() {
        return mChart;
    }

    /**
     * The child views must be found before setupSettingParameter runs, because it configures
     * mChart and the header views.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_capital_line_chart, this);
        text_title_cap_f = findViewById(R.id.text_title_cap_f);
        mChart = findViewById(R.id.line_chart);
        mInfoView = findViewById(R.id.info);
        tvCapitalPrice = findViewById(R.id.tv_capital_price);
        tvCapitalDate = findViewById(R.id.tv_capital_date);
        setupSettingParameter();
    }

    /**
     * The list must not be empty: the padding loop and the highlight both read its last element,
     * and get(-1) would throw.
     */
    public void addEntries(List<HisData> list) {
        mList.clear();
        mList.addAll(list);
        LineData data = new LineData();
        // A new LineData holds no sets, so set is null here and the three sets are created below.
        ILineDataSet set = data.getDataSetByIndex(0);
        List<Integer> colors = new ArrayList<>();
        int color1 = Color.rgb(110, 190, 102);
        int color2 = Color.rgb(211, 74, 88);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getClose() >= 0) {
                colors.add(color2);
            } else {
                colors.add(color1);
            }
        }
        // The sets are added in the order price, padding, average, which matches DATA_SET_PRICE,
        // DATA_SET_PADDING and DATA_SET_AVE.
        if (set == null) {
            set = createSet(DATA_SET_PRICE, colors);
            data.addDataSet(set);
            data.addDataSet(createSet(DATA_SET_PADDING, colors));
            data.addDataSet(createSet(DATA_SET_AVE, colors));
        }
        for (int i = 0; i < mList.size(); i++) {
            HisData ti = mList.get(i);
            data.addEntry(new Entry(i, (float) ti.getAvePrice()), DATA_SET_AVE);
            // The price set gains one entry per pass, so its entry count equals i and both lines
            // share the same x values.
            data.addEntry(new Entry(set.getEntryCount(), (float) ti.getClose()), DATA_SET_PRICE);
        }
        // With 50 points, max is 160 and padding fills x = 50..159. With 200 points, max is 230
        // and padding fills x = 200..229.
        int max = mList.size() < 130 ? FULL_SCREEN_SHOW_COUNT : mList.size() + PADDING_COUNT;
        for (int i = mList.size(); i < max; i++) {
            // Every padding point repeats the last close, so the dashed padding line continues
            // flat from the end of the price line.
            data.addEntry(new Entry(i, (float) mList.get(mList.size() - 1).getClose()), DATA_SET_PADDING);
        }
        mChart.setData(data);
        // Selects the first padding point (x equal to the list size, data set 1) at the last
        // close, which marks the boundary just after the newest value.
        Highlight highlight = new Highlight(set.getEntryCount(), (float) mList.get(mList.size() - 1).getClose(), 1);
        mChart.highlightValue(highlight);
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        ViewPortHandler handler = mChart.getViewPortHandler();
        // Keeps the current top, right and bottom offsets and sets the left offset to zero.
        mChart.setViewPortOffsets(0, handler.offsetTop(), handler.offsetRight(), handler.offsetBottom());
        // getEntryCount totals all sets. With 50 points that is 50 + 50 + 110 = 210, past the last
        // x of 159, which moves the view toward the right end.
        mChart.moveViewToX(data.getEntryCount());
        // Allows between 50 and 160 x units on screen.
        mChart.setVisibleXRange(FULL_SCREEN_SHOW_COUNT, 50);
        initNewPrice();
    }

    /**
     * Shows the newest point's date and close in the header. It does nothing when the list is
     * empty.
     */
    private void initNewPrice() {
        if (mList != null && mList.size() > 0) {
            tvCapitalDate.setText(DateUtils.formatTime(mList.get(mList.size() - 1).getDate()));
            double ynow = mList.get(mList.size() - 1).getClose();
            // A close of exactly zero falls into the else branch and takes greenColor.
            if (ynow > 0) {
                tvCapitalPrice.setTextColor(redColor);
            } else {
                tvCapitalPrice.setTextColor(greenColor);
            }
            // A market_price_type of 0 selects doubleKlineDecimalFormat. Any other value selects
            // the Usd variant.
            if (SharedPreferencesUtil.getInstance(mContext).getInt("market_price_type", 0) == 0) {
                tvCapitalPrice.setText(BaseUtils.doubleKlineDecimalFormat((float) ynow));
            } else {
                tvCapitalPrice.setText(BaseUtils.doubleKlineDecimalFormatUsd((float) ynow));
            }
        }
    }

    /**
     * Styles one set by type, and the type number doubles as the set's label. DATA_SET_PRICE gives
     * the solid curved price line with a dashed highlight. DATA_SET_AVE gives the thin average
     * line. Any other type gives the padding line.
     */
    private ILineDataSet createSet(int type, List<Integer> colors) {
        LineDataSet set = new LineDataSet(null, String.valueOf(type));
        if (type == DATA_SET_PRICE) {
            set.setHighLightColor(mTextColor);
            set.enableDashedHighlightLine(10f, 5f, 0f);
            set.setDrawHighlightIndicators(true);
            set.setHighlightLineWidth(.5f);
            set.setCircleColor(mLineColor);
            set.setCircleRadius(2.5f);
            set.setDrawCircleHole(true);
            set.setDrawFilled(true);
            set.setColor(mLineColor);
            set.setLineWidth(2f);
            set.setFillDrawable(new ColorDrawable(transparentColor));
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else if (type == DATA_SET_AVE) {
            set.setHighlightEnabled(true);
            set.setColor(ContextCompat.getColor(mContext, R.color.ave_color));
            set.setLineWidth(1f);
            set.setCircleRadius(1.5f);
            set.setDrawCircleHole(false);
            set.setCircleColor(transparentColor);
            // This second call wins, so the average line ends up 0.5 wide.
            set.setLineWidth(.5f);
        } else {
            set.setHighlightEnabled(true);
            // addEntries highlights a point of this set. Its vertical indicator is off and its
            // highlight colour is transparent, so no highlight line shows for it.
            set.setDrawVerticalHighlightIndicator(false);
            set.setHighLightColor(transparentColor);
            set.setColor(mLineColor);
            // Short dashes with long gaps make the padding line read as an extension rather than
            // data.
            set.enableDashedLine(3f, 40f, 0f);
            set.setDrawCircleHole(false);
            set.setCircleColor(transparentColor);
            set.setLineWidth(1f);
            set.setVisible(true);
        }
        // This applies to every type after the branches, so none of the circle settings above get
        // drawn.
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }

    private void setupSettingParameter() {
        // A market_color_type of 0 keeps red for rising values and green for falling ones. Any
        // other value swaps them.
        if (SharedPreferencesUtil.getInstance(mContext).getInt("market_color_type", 0) == 0) {
            redColor = ContextCompat.getColor(mContext, R.color.chart_red);
            greenColor = ContextCompat.getColor(mContext, R.color.chart_green);
        } else {
            redColor = ContextCompat.getColor(mContext, R.color.chart_green);
            greenColor = ContextCompat.getColor(mContext, R.color.chart_red);
        }

        //设置颜色
        ZeroUpDownColorLineChartRenderer.inject(mChart, redColor, greenColor);

        mChart.setDrawGridBackground(false);
        mChart.setExtraBottomOffset(10f);
        mChart.setExtraLeftOffset(10f);
        mChart.setExtraRightOffset(10f);
        // Receives the same list instance that addEntries refills in place.
        LineChartXMarkerView chartXMarkerView = new LineChartXMarkerView(mContext, mList);
        chartXMarkerView.setChartView(mChart);
        mChart.setNoDataText(getContext().getString(R.string.nodataCapital));
        mChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.color_new_sub_content));
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setScaleYEnabled(false);
        // Lets the y range follow the values that are currently visible, and the padding values
        // take part in it.
        mChart.setAutoScaleMinMaxEnabled(true);
        mChart.setLogEnabled(false);
        // Zooms five times horizontally and not vertically, centred on the chart's right edge.
        mChart.zoom(5f, 1f, mChart.getViewPortHandler().getChartWidth(), 0f);

        LineChartYMarkerView chartYMarkerView = new LineChartYMarkerView(mContext, DATA_SET_AVE);
        chartYMarkerView.setChartView(mChart);
        mChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent motionEvent,
                                            ChartTouchListener.ChartGesture gesture) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent motionEvent,
                                          ChartTouchListener.ChartGesture gesture) {
                // When a gesture ends, dragging is re-enabled, every highlight is cleared and the
                // header goes back to the newest point.
                mChart.setDragEnabled(true);
                mChart.highlightValues(null);
                if (tvCapitalDate != null && tvCapitalPrice != null) {
                    initNewPrice();
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent motionEvent) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent motionEvent) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent motionEvent) {
            }

            @Override
            public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v,
                                     float v1) {
            }

            @Override
            public void onChartScale(MotionEvent motionEvent, float v, float v1) {

            }

            @Override
            public void onChartTranslate(MotionEvent motionEvent, float v, float v1) {
            }
        });
        // The right axis is disabled. The data sets use the default left dependency, so the left
        // axis, drawn without labels or lines, sets the vertical scale.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawZeroLine(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setGridColor(candleGridColor);
        rightAxis.setTextColor(mTextColor);
        rightAxis.setGridLineWidth(.5f);
        rightAxis.enableGridDashedLine(5.0f, 5.0f, 0.0f);
        rightAxis.setLabelCount(6, true);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setValueFormatter(new YValueFormatter(DATA_SET_AVE));

        mChart.getLegend().setEnabled(false);
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setEnabled(true);
        yAxis.setDrawLabels(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawZeroLine(true);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(candleGridColor);
        xAxis.setGridLineWidth(.5f);
        xAxis.setTextColor(mTextColor);
        // Forces exactly two x labels. Together with avoid-clipping, this keeps the first and last
        // dates inside the chart.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(xValueFormatter);
    }

    /**
     * Truncates the axis value to a list index. An index outside mList, such as 159.7 with 50
     * points, gives an empty label, so the padding region shows no dates.
     */
    private IAxisValueFormatter xValueFormatter = new IAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int i = (int) value;
            if (mList != null && i >= 0 && i < mList.size()) {
                return DateUtils.formatTime(mList.get(i).getDate());
            } else {
                return "";
            }
        }
    };

    public void setNoDataText(String value) {
        mChart.setNoDataText(value);
    }


    /**
     * Returns the newest point. On an empty list get(-1) throws, the exception is caught, and null
     * is returned.
     */
    public HisData getLastData() {
        try {
            return mList.get(mList.size() - 1);
        } catch (Exception e) {
        }
        return null;
    }


    public TextView getText_title_cap_f() {
        return text_title_cap_f;
    }

    public AppLineChart getmChart() {
        return mChart;
    }

    /**
     * Only swaps the field. The new chart is not added to this layout and is not configured by
     * setupSettingParameter.
     */
    public void setmChart(AppLineChart mChart) {
        this.mChart = mChart;
    }
}
