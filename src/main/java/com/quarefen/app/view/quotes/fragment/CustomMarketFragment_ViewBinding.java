/*
 * Connects CustomMarketFragment to its layout by looking up nine views and writing them into the
 * fragment's fields. These include the swipe-menu list, its refresh wrapper and two sort
 * indicators. unbind nulls the same nine fields. No click listeners are set here, so unbind only
 * has references to clear.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CustomMarketFragment_ViewBinding implements Unbinder {
    private CustomMarketFragment target;

    @UiThread
    public CustomMarketFragment_ViewBinding(CustomMarketFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or not of the requested class; price_view_layout
        // is stored as priceView and degree_view_layout as degreeView.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_refreshLayout, "field 'customRefreshLayout'", SmartRefreshLayout.class);
        target.mCustomRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'mCustomRecyclerView'", SwipeMenuRecyclerView.class);
        target.headTitleView = Utils.findRequiredViewAsType(source, R.id.head_title_view, "field 'headTitleView'", RelativeLayout.class);
        target.priceSortView = Utils.findRequiredViewAsType(source, R.id.price_sort_view, "field 'priceSortView'", IndicatorUpDownView.class);
        target.degreeSortView = Utils.findRequiredViewAsType(source, R.id.degree_sort_view, "field 'degreeSortView'", IndicatorUpDownView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view_layout, "field 'priceView'", RelativeLayout.class);
        target.degreeView = Utils.findRequiredViewAsType(source, R.id.degree_view_layout, "field 'degreeView'", RelativeLayout.class);
        target.imgOpenBtn = Utils.findRequiredViewAsType(source, R.id.img_open_item, "field 'imgOpenBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomMarketFragment target = this.target;
        // Reads target into a local first so a second unbind, after this.target has been cleared,
        // throws rather than touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the fragment outlive its view hierarchy without holding on
        // to it.
        target.rootLayout = null;
        target.customRefreshLayout = null;
        target.mCustomRecyclerView = null;
        target.headTitleView = null;
        target.priceSortView = null;
        target.degreeSortView = null;
        target.priceView = null;
        target.degreeView = null;
        target.imgOpenBtn = null;
    }
}
