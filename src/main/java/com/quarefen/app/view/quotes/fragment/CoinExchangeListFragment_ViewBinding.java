/*
 * Looks up the refresh layout, the list and the custom layout by id under the given root and
 * assigns them to the fragment's fields; unbind nulls them again and throws if it is called a
 * second time.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoinExchangeListFragment_ViewBinding implements Unbinder {
    private CoinExchangeListFragment target;

    @UiThread
    public CoinExchangeListFragment_ViewBinding(CoinExchangeListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the field's
        // type.
        target.refreshLayoutM = Utils.findRequiredViewAsType(source, R.id.refreshLayout_m, "field 'refreshLayoutM'", SmartRefreshLayout.class);
        target.exchangeCoinList = Utils.findRequiredViewAsType(source, R.id.rv_exchange_coin_data, "field 'exchangeCoinList'", RecyclerView.class);
        target.customLayout = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'customLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinExchangeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.refreshLayoutM = null;
        target.exchangeCoinList = null;
        target.customLayout = null;
    }
}
