/*
 * Connects the four view fields of FenXiQuickFragment to views found in a root view, and clears
 * them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails when a view is missing or has another type. unbind then sets the same fields to null.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenXiQuickFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a second unbind finds it null and throws.
     */
    private FenXiQuickFragment target;

    public FenXiQuickFragment_ViewBinding(FenXiQuickFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_quick_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_quick_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
        target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_quick_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
    }

    @Override
    public void unbind() {
        FenXiQuickFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above rejects any repeated call.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerview = null;
        target.rlRefreshComplete = null;
        target.txtRefreshComplete = null;
    }
}
