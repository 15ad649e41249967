/*
 * A marker that shows the time of the highlighted point, using the entry's x as an index into the
 * HisData list it was given.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.quarefen.app.utils.DateUtils;

import java.util.List;

/**
 * X 轴上的标记：显示高亮点的时间
 */
public class LineChartXMarkerView extends MarkerView {

    private final List<HisData> mList;
    private final TextView mText;

    public LineChartXMarkerView(Context context, List<HisData> list) {
        super(context, android.R.layout.simple_list_item_1);
        mList = list;
        mText = findViewById(android.R.id.text1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is truncated to an int. An index outside the list shows empty text instead of failing;
        // for example, x of 12.0 with a 10-item list gives empty text.
        int index = (int) e.getX();
        mText.setText(index >= 0 && index < mList.size() ? DateUtils.formatTime(mList.get(index).getDate()) : "");
        super.refreshContent(e, highlight);
    }
}
