/*
 * A LinearLayout that adds no behavior to its base class; its children come from the layout that
 * uses it.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 资金走势图上方的信息栏（内容由布局给出）
 */
public class LineChartInfoView extends LinearLayout {

    public LineChartInfoView(Context context) {
        super(context);
    }

    public LineChartInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
