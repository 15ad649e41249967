/*
 * Shows a coin's capital net-flow data in two charts fed by bus events: a bar chart for daily
 * snapshots and a TickCapitalChart for minute snapshots. init configures the bar chart, registers
 * the fragment on RxBus and picks the up and down colours from a stored preference. getText then
 * routes each TextBean message by its content to initChartData or to setData. datas is shared
 * between getText, which rebuilds it, and the x-axis formatter, which reads labels from it at draw
 * time. saveImage briefly swaps the chart area to a light palette to capture it as a bitmap, then
 * restores the dark one.
 */
package com.quarefen.app.view.kline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.chart.CapitalBean;
import com.quarefen.app.model.chart.DataRequest;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DateUtils;
import com.quarefen.app.utils.DrawableUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.chart.HisData;
import com.quarefen.app.view.widget.chart.TickCapitalChart;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 币种资金
 */
public class CoinCapitalFragment extends NewBaseFragment {
    /**
     * Wrapper around both charts and their titles; saveImage captures this layout as one bitmap
     * and recolours its background.
     */
    @BindView(R.id.ll_chart)
    LinearLayout ll_chart;
    @BindView(R.id.barChart)
    BarChart mChart;
    /**
     * Minute-series chart filled by initChartData; saveImage recolours its title and x-axis text.
     */
    @BindView(R.id.finds_chart)
    TickCapitalChart findsChart;
    @BindView(R.id.view_line_k)
    View lineView;
    @BindView(R.id.text_title_cap_d)
    TextView text_title_cap_d;
    @BindView(R.id.text_sub_title_cap_d)
    TextView text_sub_title_cap_d;

    /**
     * True from init until onDestroyView. Bus events are only handled while it is true, so
     * a late event does not touch released views.
     */
    private boolean isDestroyView = true;

    /**
     * Daily bars from the latest D1 message, indexed by position; the x-axis formatter maps a
     * bar's x value back into this list to find its label.
     */
    private List<Data> datas;
    /**
     * Colours for non-negative and negative bars; which resource each one holds depends on the
     * market_color_type preference read in init.
     */
    private int red, green;
    /**
     * Left axis kept as a field so getText can pin or release its maximum for each new data set.
     */
    private YAxis left;
    @Override
    public int setLayout() {
        return R.layout.fragment_coin_capital;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        showContentView();
        isDestroyView = true;
        // Registration lets getText receive TextBean posts; onDestroyView undoes it.
        RxBus.get().register(this);
        mChart.setNoDataText( getContext().getString(R.string.nodataCapital));
        mChart.setNoDataTextColor(ContextCompat.getColor(getActivity(), R.color.color_new_sub_content));
        // Extra margins of 10 on every side leave room for value labels drawn above or below the
        // bars.
        mChart.setExtraTopOffset(10);
        mChart.setExtraBottomOffset(10);
        mChart.setExtraLeftOffset(10);
        mChart.setExtraRightOffset(10);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        // The chart is display-only: touch, drag, scaling and pinch zoom are all turned off.
        mChart.setTouchEnabled(false);

        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        Description description = mChart.getDescription();
        description.setEnabled(false);

        mChart.setPinchZoom(false);

        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_new_sub_content));
        xAxis.setTextSize(10);
        xAxis.setLabelCount(5);

        left = mChart.getAxisLeft();
        left.setEnabled(false);
        left.setDrawLabels(false);
        // Leaves 25 percent of the range as headroom above and below the data, so value labels and
        // the zero line stay inside the chart even though the axis itself is hidden.
        left.setSpaceTop(25f);
        left.setSpaceBottom(25f);
        left.setDrawAxisLine(false);
        left.setDrawGridLines(false);
        left.setDrawZeroLine(true); // draw a zero line
        left.setZeroLineColor(Color.GRAY);
        left.setZeroLineWidth(0.7f);

        YAxis right = mChart.getAxisRight();
        right.setEnabled(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Casts the x value to an index, clamps it to the list bounds and returns that
                // day's label; with five days, 7 maps to index 4 and -1 maps to index 0.
                return datas.get(Math.min(Math.max((int) value, 0), datas.size() - 1)).xAxisValue;
            }
        });

        // Preference value 0 keeps red for non-negative flow and green for negative flow; any
        // other value swaps the two resources.
        if (SharedPreferencesUtil.getInstance(getActivity()).getInt("market_color_type", 0) == 0) {
            red = ContextCompat.getColor(getActivity(), R.color.chart_red);
            green = ContextCompat.getColor(getActivity(), R.color.chart_green);
        } else {
            red = ContextCompat.getColor(getActivity(), R.color.chart_green);
            green = ContextCompat.getColor(getActivity(), R.color.chart_red);
        }
    }

    /**
     * Builds one bar per Data at its xValue and colours it red when yValue is zero or more, green
     * otherwise. It then replaces the chart data and redraws. Value labels go through
     * ValueFormatter, and each bar takes 0.8 of an x step, which leaves gaps between neighbours.
     */
    private void setData(List<Data> datas) {

        ArrayList<BarEntry> valueList = new ArrayList<>();
        List<Integer> colorList = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            Data data = datas.get(i);
            valueList.add(new BarEntry(data.xValue, data.yValue));
            colorList.add(data.yValue >= 0 ? red : green);
        }

        BarDataSet set1 = new BarDataSet(valueList, "Values");
        set1.setColors(colorList);
        BarData barData = new BarData(set1);
        barData.setValueTextSize(11f);
        barData.setValueTextColor(getResources().getColor(R.color.color_new_sub_content));
        barData.setDrawValues(true);
        barData.setValueFormatter(new ValueFormatter());
        barData.setBarWidth(0.8f);
        mChart.setData(barData);
        mChart.invalidate();

    }

    /**
     * Copies each bean's net flow and time into a HisData and hands the list to findsChart. Null
     * or empty input returns at once. With fewer than six points, only the bar chart's no-data
     * text changes and findsChart is left untouched.
     */
    protected void initChartData(List<CapitalBean> dataList) {
        if (null == dataList || dataList.size() == 0) {
            return;
        }
        List<HisData> mInitHisDatas = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            HisData hisData = new HisData();
            hisData.setClose(dataList.get(i).getNetFlow().doubleValue());
            hisData.setDate(dataList.get(i).getDateTime());
            mInitHisDatas.add(hisData);
        }
        if (mInitHisDatas.isEmpty()||mInitHisDatas.size()<6) {
            mChart.setNoDataText("暂无资金数据");
            return;
        }
        findsChart.addEntries(mInitHisDatas);
    }

    /**
     * Handles every TextBean posted on the bus. Messages containing both fund and snapshoot are
     * routed by interval: M1 goes to findsChart and D1 to the bar chart. The M1 test runs first,
     * so a message containing both markers takes the minute path. Any other message, and any event
     * after onDestroyView, is ignored.
     */
    @Subscribe
    public void getText(TextBean text) {
        String destChar = text.getMessage();
        if (isDestroyView) {
            if (destChar.contains("fund") && destChar.contains("snapshoot") && destChar.contains("M1")) {
                initChartData(DataRequest.getALLCapitalBeanNet(getActivity(), text.getMessage()));
            }else if (destChar.contains("fund") && destChar.contains("snapshoot") && destChar.contains("D1")) {
                // A fresh list for each message, so a D1 update replaces the previous bars rather
                // than adding to them.
                datas = new ArrayList<>();
                List<CapitalBean> data = DataRequest.getALLCapitalBeanNet(getActivity(), text.getMessage());
                // isUp starts true and is cleared by any bar at zero or above.
                boolean isUp = true;
                for (int i = 0; i < data.size(); i++) {
                    // The x value is the list index. Net flow is shown in units of 10000, rounded
                    // to one decimal towards positive infinity: 123456 becomes 12.4 and -123456
                    // becomes -12.3.
                    Data d = new Data(i, data.get(i).getNetFlow().divide(new BigDecimal(10000), 1, BigDecimal.ROUND_CEILING).floatValue(), DateUtils.formatDay(data.get(i).getDateTime()));
                    if (data.get(i).getNetFlow().divide(new BigDecimal(10000), 1, BigDecimal.ROUND_CEILING).floatValue() >= 0) {
                        isUp = false;
                    }
                    datas.add(d);
                }
                // all values negative: keep the axis top at zero
                if (isUp) {
                    left.setAxisMaximum(0);
                } else {
                    // Returns the maximum to automatic, which undoes a pin left by an earlier
                    // all-negative set.
                    left.resetAxisMaximum();
                }
                setData(datas);
            }
        }

    }

    /**
     * One daily bar: x is its position in datas, y is the scaled net flow, and xAxisValue is the
     * formatted day shown under it.
     */
    private class Data {
        public float xValue;
        public float yValue;
        public String xAxisValue;

        public Data(float xValue, float yValue, String xAxisValue) {
            this.xAxisValue = xAxisValue;
            this.yValue = yValue;
            this.xValue = xValue;
        }


        public String toString() {
            return "xValue:" + xValue + "yValue:" + yValue;
        }
    }

    /**
     * 数据格式化
     */
    private class ValueFormatter implements IValueFormatter {

        /**
         * Built with the default locale's number pattern, so grouping and decimal marks follow
         * that locale.
         */
        private DecimalFormat mFormat;

        public ValueFormatter() {
            mFormat = new DecimalFormat();
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
            // Formats only the bar's own value, so 12.4 is shown as 12.4; the entry and the
            // viewport are not consulted.
            return mFormat.format(value);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the flag is cleared and the fragment is unregistered, bus events stop reaching this
        // view; init registers again if the view is recreated.
        isDestroyView = false;
        RxBus.get().unregister(this);
    }

    /**
     * Builds the share image by combining the passed bitmap and a capture of ll_chart into
     * AppApplication.shareMarketBitmap. The light palette is applied before the capture and the
     * dark palette after it, so the snapshot uses light colours while the screen returns to the
     * dark scheme.
     */
    public void saveImage(Bitmap bitmap) {
        setDayColor();
        //转bitmap
        Bitmap viewBitmap = DrawableUtils.loadBitmapFromView(ll_chart, false);
        AppApplication.shareMarketBitmap = BaseUtils.combineBitmapsIntoOnlyOne(bitmap, viewBitmap, getActivity());
        setNightColor();
    }

    /**
     * Light palette used only for the capture. setNightColor must set the same views back, so any
     * view recoloured here needs a matching line there.
     */
    private void setDayColor() {
        ll_chart.setBackgroundColor(getResources().getColor(R.color.color_white));
        lineView.setBackgroundColor(getResources().getColor(R.color.color_line_k));

        findsChart.getText_title_cap_f().setTextColor(getResources().getColor(R.color.color_content_k));
        findsChart.getChart().getXAxis().setTextColor(getResources().getColor(R.color.color_content_k));
        text_title_cap_d.setTextColor(getResources().getColor(R.color.color_content_k));
        text_sub_title_cap_d.setTextColor(getResources().getColor(R.color.color_content_k));
    }

    /**
     * Restores the on-screen palette after a capture.
     */
    private void setNightColor() {
        ll_chart.setBackgroundColor(getResources().getColor(R.color.color_back));
        lineView.setBackgroundColor(getResources().getColor(R.color.color_line));

        findsChart.getText_title_cap_f().setTextColor(getResources().getColor(R.color.color_content));
        findsChart.getChart().getXAxis().setTextColor(getResources().getColor(R.color.color_content));
        text_title_cap_d.setTextColor(getResources().getColor(R.color.color_content));
        text_sub_title_cap_d.setTextColor(getResources().getColor(R.color.color_content));
    }
}
