/*
 * A TickChart that adds nothing of its own; both constructors pass straight through to the base
 * class.
 */
package com.quarefen.app.view.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目页币种列表展开后的价格走势
 */
public class ProjectTickChart extends TickChart {

    public ProjectTickChart(Context context) {
        super(context);
    }

    public ProjectTickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
