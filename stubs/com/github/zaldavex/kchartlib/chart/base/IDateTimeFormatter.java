// Stand-in for KChartLib's IDateTimeFormatter: turns an entry's date into its axis label.
package com.github.zaldavex.kchartlib.chart.base;

import java.util.Date;

public interface IDateTimeFormatter {

    String format(Date date);
}
