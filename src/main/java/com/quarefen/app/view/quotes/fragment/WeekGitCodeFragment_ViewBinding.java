/*
 * Connects the fragment's five view fields to views in the inflated layout and sends taps on the
 * three sort indicators to onViewClicked. unbind reverses this: it clears the fields and removes
 * the click listeners, and it can run only once per binding.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekGitCodeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; a null here means the bindings are already gone.
     */
    private WeekGitCodeFragment target;

    /**
     * The clickable views are kept so that unbind can remove the listeners it set.
     */
    private View view2131296812;
    private View view2131296810;
    private View view2131296811;

    @UiThread
    public WeekGitCodeFragment_ViewBinding(final WeekGitCodeFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or a wrong type makes the lookup throw, and the quoted field description
        // is used in the error message.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mSmart_re_fresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mDataRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_github_code_data, "field 'mDataRecycle'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iup_chance_git_week_commit, "field 'chanceGitWeekIp' and method 'onViewClicked'");
        target.chanceGitWeekIp = Utils.castView(view, R.id.iup_chance_git_week_commit, "field 'chanceGitWeekIp'", IndicatorUpDownView.class);
        view2131296812 = view;
        // The debouncing listener filters out rapid repeat taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iup_chance_git_month_commit, "field 'chanceGitMonthIp' and method 'onViewClicked'");
        target.chanceGitMonthIp = Utils.castView(view, R.id.iup_chance_git_month_commit, "field 'chanceGitMonthIp'", IndicatorUpDownView.class);
        view2131296810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iup_chance_git_season_commit, "field 'chanceGitSeasonIp' and method 'onViewClicked'");
        target.chanceGitSeasonIp = Utils.castView(view, R.id.iup_chance_git_season_commit, "field 'chanceGitSeasonIp'", IndicatorUpDownView.class);
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekGitCodeFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fields null, the fragment's null check in refreshSuccess skips late callbacks.
        target.mRefresh = null;
        target.mDataRecycle = null;
        target.chanceGitWeekIp = null;
        target.chanceGitMonthIp = null;
        target.chanceGitSeasonIp = null;

        // Removing the listener stops a detached view from calling back into the fragment.
        view2131296812.setOnClickListener(null);
        view2131296812 = null;
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
    }
}
