/*
 * Binds the fragment's four view fields to the views with ids ll_main, refresh_main,
 * recyce_dynamics and tv_no_data inside the given root view, and sets them back to null on unbind.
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

public class NewColumnWeiWenFragment_ViewBinding implements Unbinder {
    private NewColumnWeiWenFragment target;

    public NewColumnWeiWenFragment_ViewBinding(NewColumnWeiWenFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the view is missing or has another
        // type.
        target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        NewColumnWeiWenFragment target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlmain = null;
        target.smartRefreshLayout = null;
        target.recyclerViewDynamics = null;
        target.tvNoData = null;
    }
}
