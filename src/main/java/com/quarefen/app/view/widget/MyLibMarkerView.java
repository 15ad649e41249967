/*
 * Chart marker that shows the highlighted entry's date and y value in tv_content. setTrendBean
 * supplies the timestamps. refreshContent uses the entry's x as an index into them, and omits the
 * date line when there is no bean, no list or the index is out of range.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.quarefen.app.R;
import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.utils.DateSyncUtil;

import java.util.List;

/**
 * 币种走势图的标记：高亮点的日期与价格（布局里的 tv_content）
 */
public class MyLibMarkerView extends MarkerView {

    private final TextView tvContent;
    private TrendBean trendBean;

    public MyLibMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    public void setTrendBean(TrendBean trendBean) {
        this.trendBean = trendBean;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates, so an x of 3.7 reads timestamp 3.
        int index = (int) e.getX();
        List<Long> timestamps = trendBean == null ? null : trendBean.getTimestamp();
        // The value line is always shown. The date line is added above it only when the index is
        // in range.
        String date = timestamps != null && index >= 0 && index < timestamps.size()
                ? DateSyncUtil.formatDateStringLine(timestamps.get(index)) + "\n" : "";
        tvContent.setText(date + e.getY());
        super.refreshContent(e, highlight);
    }
}
