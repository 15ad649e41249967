/*
 * Two-segment bar built on MultistageProgress. setPercent passes left and right as weights,
 * coloured color_pie_red then color_pie_green, so each segment's width is its share of left +
 * right. For example, 3 and 1 give 75% and 25%.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quarefen.app.R;

/**
 * 充值/提现对比条：左段红（充值），右段绿（提现），按两者的比例分宽
 */
public class LinePercentView extends MultistageProgress {

    public LinePercentView(Context context) {
        super(context);
    }

    public LinePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(double left, double right) {
        setData(new int[]{getResources().getColor(R.color.color_pie_red), getResources().getColor(R.color.color_pie_green)},
                new float[]{(float) left, (float) right});
    }
}
