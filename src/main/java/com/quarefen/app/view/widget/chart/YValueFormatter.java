/*
 * Formats a float to a fixed number of decimals, rounding half up.
 */
package com.quarefen.app.view.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.math.BigDecimal;

/**
 * Y 轴数值：保留 digits 位小数（四舍五入）
 */
public class YValueFormatter implements IAxisValueFormatter {

    private final int digits;

    public YValueFormatter(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Going through String.valueOf uses the float's shortest decimal form, so 2.675f gives
        // 2.68 at two digits instead of following its binary value.
        return new BigDecimal(String.valueOf(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
