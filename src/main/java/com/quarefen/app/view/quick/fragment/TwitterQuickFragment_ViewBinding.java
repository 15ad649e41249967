/*
 * Connects TwitterQuickFragment's five view fields to the views in a given layout root and later
 * detaches them. The constructor looks up each id under source and assigns the result to the
 * fragment; unbind clears the same fields and may run only once.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwitterQuickFragment_ViewBinding implements Unbinder {
    private TwitterQuickFragment target;

    @UiThread
    public TwitterQuickFragment_ViewBinding(TwitterQuickFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, raises an error whose
        // message names the field.
        target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
        target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
        target.rvWeiboQuick = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvWeiboQuick'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TwitterQuickFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the detached views.
        target.txtRefreshComplete = null;
        target.rlRefreshComplete = null;
        target.rvWeiboQuick = null;
        target.refreshLayout = null;
        target.llData = null;
    }
}
