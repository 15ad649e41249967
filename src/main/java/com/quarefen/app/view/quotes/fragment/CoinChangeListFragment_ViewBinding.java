/*
 * Binds the fragment's annotated view fields to views found by id under a root view, and wires the
 * clicks on the two sort indicators to setTvPrice and setTvDegree. The constructor does every
 * lookup at once and fails if a required view is missing or has the wrong type. unbind reverses
 * this by nulling each field and detaching both click listeners, which is why the fragment's null
 * checks see null after unbinding.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.quarefen.app.view.widget.RedGreenLine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinChangeListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private CoinChangeListFragment target;

    /**
     * Kept so unbind can remove the click listener from the price sort indicator.
     */
    private View view2131297063;
    /**
     * Kept so unbind can remove the click listener from the change sort indicator.
     */
    private View view2131296463;

    @UiThread
    public CoinChangeListFragment_ViewBinding(final CoinChangeListFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source. The AsType form also checks
        // the view's class and names the field in the error message.
        target.mCoinChangeRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_down_up_data, "field 'mCoinChangeRecycle'", RecyclerView.class);
        target.mPercentDataPb = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mPercentDataPb'", ProgressBar.class);
        target.mRightData = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_right, "field 'mRightData'", TextView.class);
        target.mLeftData = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_left, "field 'mLeftData'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_coin_change, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.view_left_tag = Utils.findRequiredView(source, R.id.v_left_tag, "field 'view_left_tag'");
        target.view_right_tag = Utils.findRequiredView(source, R.id.v_right_tag, "field 'view_right_tag'");
        target.tvNameTagView = Utils.findRequiredViewAsType(source, R.id.tv_name_tag_view, "field 'tvNameTagView'", RelativeLayout.class);
        // Clickable views are first found as a plain View, then cast to the field's type and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.price_sort_view, "field 'priceSortView' and method 'setTvPrice'");
        target.priceSortView = Utils.castView(view, R.id.price_sort_view, "field 'priceSortView'", IndicatorUpDownView.class);
        view2131297063 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap does not flip the sort direction twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvPrice();
            }
        });
        target.priceViewLayout = Utils.findRequiredViewAsType(source, R.id.price_view_layout, "field 'priceViewLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.degree_sort_view, "field 'degreeSortView' and method 'setTvDegree'");
        target.degreeSortView = Utils.castView(view, R.id.degree_sort_view, "field 'degreeSortView'", IndicatorUpDownView.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTvDegree();
            }
        });
        target.marketViewLayout = Utils.findRequiredViewAsType(source, R.id.market_view_layout, "field 'marketViewLayout'", RelativeLayout.class);
        target.mRedGreenLine = Utils.findRequiredViewAsType(source, R.id.red_green_line, "field 'mRedGreenLine'", RedGreenLine.class);
        target.ll_head_change = Utils.findRequiredViewAsType(source, R.id.ll_head_change, "field 'll_head_change'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinChangeListFragment target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoinChangeRecycle = null;
        target.mPercentDataPb = null;
        target.mRightData = null;
        target.mLeftData = null;
        target.smartRefreshLayout = null;
        target.view_left_tag = null;
        target.view_right_tag = null;
        target.tvNameTagView = null;
        target.priceSortView = null;
        target.priceViewLayout = null;
        target.degreeSortView = null;
        target.marketViewLayout = null;
        target.mRedGreenLine = null;
        target.ll_head_change = null;

        // Clearing the listeners stops the views from holding the anonymous listeners, which refer
        // to target.
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
    }
}
