/*
 * Wires CoinTacticFragment to its layout by looking up eleven views and storing them in the
 * fragment's fields. It also routes two clickable views, the description button and the settings
 * entry, to the fragment's popindow method, which tells them apart by id. Both clicked views are
 * kept in fields so unbind can detach their listeners. unbind then nulls every field and the
 * target, and a second call throws.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinTacticFragment_ViewBinding implements Unbinder {
    private CoinTacticFragment target;
    /**
     * Holds the description button so its listener can be removed in unbind; view2131297746 does
     * the same for the settings entry.
     */
    private View view2131296391;
    private View view2131297746;

    @UiThread
    public CoinTacticFragment_ViewBinding(final CoinTacticFragment target, View source) {
        this.target = target;

        View view;
        // Every required lookup throws when the id is absent or of the wrong type, naming the
        // field in the message.
        target.marketValueRecycle = Utils.findRequiredViewAsType(source, R.id.market_value_recycle, "field 'marketValueRecycle'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_market_value, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvNameTagView = Utils.findRequiredViewAsType(source, R.id.tv_name_tag_view, "field 'tvNameTagView'", RelativeLayout.class);
        target.priceSortView = Utils.findRequiredViewAsType(source, R.id.price_sort_view, "field 'priceSortView'", TextView.class);
        target.degreeSortView = Utils.findRequiredViewAsType(source, R.id.degree_sort_view, "field 'degreeSortView'", TextView.class);
        target.priceViewLayout = Utils.findRequiredViewAsType(source, R.id.price_view_layout, "field 'priceViewLayout'", RelativeLayout.class);
        target.marketSortView = Utils.findRequiredViewAsType(source, R.id.market_sort_view, "field 'marketSortView'", TextView.class);
        target.marketViewLayout = Utils.findRequiredViewAsType(source, R.id.market_view_layout, "field 'marketViewLayout'", RelativeLayout.class);
        target.tvTacticName = Utils.findRequiredViewAsType(source, R.id.tv_tactic_name, "field 'tvTacticName'", TextView.class);
        target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
        target.emptyStareView = Utils.findRequiredViewAsType(source, R.id.empty_stare_view, "field 'emptyStareView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_tactic_decs, "method 'popindow'");
        view2131296391 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a double tap opens one popup or one settings screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.popindow(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'popindow'");
        view2131297746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.popindow(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinTacticFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind throw instead of running twice.
        this.target = null;

        target.marketValueRecycle = null;
        target.smartRefreshLayout = null;
        target.tvNameTagView = null;
        target.priceSortView = null;
        target.degreeSortView = null;
        target.priceViewLayout = null;
        target.marketSortView = null;
        target.marketViewLayout = null;
        target.tvTacticName = null;
        target.tvTotalProfit = null;
        target.emptyStareView = null;

        // Listeners are detached before the references are dropped so the views no longer call
        // into the fragment.
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131297746.setOnClickListener(null);
        view2131297746 = null;
    }
}
