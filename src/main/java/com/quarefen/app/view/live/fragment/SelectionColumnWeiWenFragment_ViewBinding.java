/*
 * Connects the fragment's four view fields to the views in its inflated layout, matched by
 * resource id, when it is constructed. unbind reverses this by setting those fields to null, and a
 * second call to unbind throws.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectionColumnWeiWenFragment_ViewBinding implements Unbinder {
    private SelectionColumnWeiWenFragment target;

    public SelectionColumnWeiWenFragment_ViewBinding(SelectionColumnWeiWenFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the given type, and the quoted field name appears in that error.
        target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectionColumnWeiWenFragment target = this.target;
        // Clearing target first makes any later call to unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlmain = null;
        target.smartRefreshLayout = null;
        target.recyclerViewDynamics = null;
        target.tvNoData = null;
    }
}
