/*
 * Binds MyCollectFragment's view fields to views looked up by id in the root view, and clears them
 * again in unbind. No click listeners are set here, so unbind only nulls the fields, and it throws
 * if called a second time.
 */
package com.quarefen.app.view.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectFragment_ViewBinding implements Unbinder {

    private MyCollectFragment target;

    public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view has another type.
        target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'txtRefreshComplete'", TextView.class);

        target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

        // The refreshLayout field takes its view from the refreshLayout_q id, which differs from
        // the field name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);

    }


    @Override
    public void unbind() {
        MyCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRefreshComplete = null;
        target.rlRefreshComplete = null;

        target.recyclerview = null;

        target.refreshLayout = null;
        target.llData = null;

    }
}
