// Stand-in for KChartLib's IValueFormatter: turns a chart value into its label.
package com.github.zaldavex.kchartlib.chart.base;

public interface IValueFormatter {

    String format(float value);
}
