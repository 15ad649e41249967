/*
 * Binds the fragment's five view fields to views in the inflated layout by id, and clears them
 * again on unbind. findRequiredViewAsType throws if a view is missing or has another type, so the
 * layout must contain all five ids.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeTradedFundFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null afterwards marks the binding as already
     * cleared.
     */
    private ExchangeTradedFundFragment target;

    public ExchangeTradedFundFragment_ViewBinding(ExchangeTradedFundFragment target, View source) {
        this.target = target;

        target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.etf_recycle, "field 'marketValueRecycle'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_etf, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tvTurnover'", IndicatorUpDownView.class);
        target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_turnnover_price, "field 'tvNewPrice'", IndicatorUpDownView.class);
        target.tv_title_turnover = Utils.findRequiredViewAsType(source, R.id.tv_title_turnover, "field 'tv_title_turnover'", TextView.class);
    }

    @Override
    public void unbind() {
        ExchangeTradedFundFragment target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what lets later callbacks such as refreshSuccess find null views.
        target.marketValueRecycle = null;
        target.smartRefreshLayout = null;
        target.tvTurnover = null;
        target.tvNewPrice = null;
        target.tv_title_turnover = null;
    }
}
