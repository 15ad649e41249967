/*
 * Stacks a header text above an AppLineChart that takes the remaining height. The header stays
 * hidden until one of the setHeadInfo overloads fills it. addEntries replaces the chart data with
 * a single filled price line built from a HisData list.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.quarefen.app.model.quotes.CoinDetailInfoBean;
import com.quarefen.app.model.quotes.CoinDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 币种价格走势：上面一行币种名与价格，下面是收盘价折线
 */
public class TickChart extends LinearLayout {

    private final TextView mHead;
    private final AppLineChart mChart;

    public TickChart(Context context) {
        this(context, null);
    }

    public TickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHead = new TextView(context);
        mHead.setTextColor(Color.parseColor("#333333"));
        mHead.setVisibility(GONE);
        addView(mHead, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mChart = new AppLineChart(context);
        // A height of 0 with weight 1 gives the chart whatever height the header leaves.
        addView(mChart, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public LineChart getChart() {
        return mChart;
    }

    public void setNoDataText(String text) {
        // The chart is redrawn so that the new text shows while it has no data.
        mChart.setNoDataText(text);
        mChart.invalidate();
    }

    public void setmChartBackground(int colorRes) {
        // This takes a color resource id, not a color value, and applies it to the whole view,
        // header included.
        setBackgroundColor(getResources().getColor(colorRes));
    }

    /** 按收盘价画一条线，lineColor 为线色，fill 为线下填充 */
    public void addEntries(List<HisData> list, int lineColor, Drawable fill) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // x is the list position, not the date, so the markers look up the date by index. An
            // empty list produces an empty data set.
            entries.add(new Entry(i, (float) list.get(i).getClose()));
        }
        LineDataSet set = new LineDataSet(entries, "price");
        set.setColor(lineColor);
        set.setLineWidth(1.5f);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setDrawFilled(true);
        set.setFillDrawable(fill);
        // Setting new data replaces any previous line rather than adding another one.
        mChart.setData(new LineData(set));
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    public void setHeadInfo(CoinDetailInfoBean bean) {
        // Without a formatted price the header shows only the symbol. Otherwise it shows two
        // spaces, a dollar sign, then the value and its unit.
        String price = bean.getPrice_usd_format() == null ? ""
                : "  $ " + bean.getPrice_usd_format().getData() + bean.getPrice_usd_format().getUnit();
        showHead(bean.getSymbol() + price);
    }

    public void setHeadInfo(CoinDetailsBean bean) {
        showHead(bean.getAbbreviation() + "  " + bean.getCurrency_symbol() + bean.getPrice());
    }

    private void showHead(String text) {
        mHead.setText(text);
        mHead.setVisibility(VISIBLE);
    }
}
