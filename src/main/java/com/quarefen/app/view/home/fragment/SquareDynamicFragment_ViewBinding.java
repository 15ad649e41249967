/*
 * Binds the fragment's four view fields from a root view by ID, and each lookup fails if the view
 * is missing or has the wrong type. unbind clears the fields again.
 */
package com.quarefen.app.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SquareDynamicFragment_ViewBinding implements Unbinder {
    private SquareDynamicFragment target;

    @UiThread
    public SquareDynamicFragment_ViewBinding(SquareDynamicFragment target, View source) {
        this.target = target;

        target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SquareDynamicFragment target = this.target;
        // unbind can run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, and the fragment's checks on smartRefreshLayout
        // then skip later callbacks.
        target.mRlmain = null;
        target.smartRefreshLayout = null;
        target.recyclerViewDynamics = null;
        target.tvNoData = null;
    }
}
