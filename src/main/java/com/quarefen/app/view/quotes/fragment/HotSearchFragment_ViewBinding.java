/*
 * Connects the fragment's view fields to views in the inflated layout and routes clicks on the
 * share row to onViewClicked; unbind later clears every field it set and detaches the listener.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotSearchFragment_ViewBinding implements Unbinder {
    private HotSearchFragment target;

    private View rlShareView;

    /**
     * Each required lookup throws if the layout lacks the id, so a missing view fails here rather
     * than later as a null field.
     */
    public HotSearchFragment_ViewBinding(final HotSearchFragment target, View source) {
        this.target = target;

        target.mHotSearchRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_hot_search, "field 'mHotSearchRc'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
        target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
        target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
        // One lookup serves both the rlShare field and the click handler.
        View view = Utils.findRequiredView(source, R.id.rl_share_list, "field 'rlShare' and method 'onViewClicked'");
        target.rlShare = Utils.castView(view, R.id.rl_share_list, "field 'rlShare'", RelativeLayout.class);
        // Kept so unbind can detach the listener.
        rlShareView = view;
        // The debouncing listener filters rapid repeat clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Works once: target is nulled first, so a second call throws IllegalStateException. Clearing
     * the fields and the listener drops the references between the fragment and its old views.
     */
    @Override
    public void unbind() {
        HotSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHotSearchRc = null;
        target.smartRefreshLayout = null;
        target.empty_view = null;
        target.tvHeadLeft = null;
        target.tvHeadCenter = null;
        target.tvHeadRight = null;
        target.rlShare = null;

        rlShareView.setOnClickListener(null);
        rlShareView = null;
    }
}
