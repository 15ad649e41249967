/*
 * A marker that shows the highlighted entry's y value, rounded by a YValueFormatter that is built
 * once with the given number of digits.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Y 轴上的标记：显示高亮点的数值（保留 digits 位小数）
 */
public class LineChartYMarkerView extends MarkerView {

    private final YValueFormatter mFormatter;
    private final TextView mText;

    public LineChartYMarkerView(Context context, int digits) {
        super(context, android.R.layout.simple_list_item_1);
        mFormatter = new YValueFormatter(digits);
        mText = findViewById(android.R.id.text1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before the base refreshContent, which measures and lays out the marker,
        // so the size fits the new value.
        mText.setText(mFormatter.getFormattedValue(e.getY(), null));
        super.refreshContent(e, highlight);
    }
}
