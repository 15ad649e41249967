/*
 * Binds the four chart and date-chooser views of CoinPriceTendencyFragment from its inflated
 * layout and clears them again on unbind. The constructor looks each id up in source and assigns
 * the view straight into the fragment's fields. unbind nulls those same fields, so the fragment
 * keeps no view references afterwards.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.quarefen.app.R;

public class CoinPriceTendencyFragment_ViewBinding implements Unbinder {
    private CoinPriceTendencyFragment target;

    @UiThread
    public CoinPriceTendencyFragment_ViewBinding(CoinPriceTendencyFragment target,
                                                 View source) {
        this.target = target;
        // Each lookup throws if the id is missing or its view is not of the given class, so a
        // layout lacking any of the four ids fails here rather than at first use.
        target.combineChart = Utils.findRequiredViewAsType(source, R.id.combineChart, "field 'combineChart'", CombinedChart.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mChart'", LineChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", MultiLineChooseLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        CoinPriceTendencyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above.
        this.target = null;
        target.combineChart = null;
        target.mChart = null;
        target.barChart = null;
        target.dateLayout = null;
    }
}
