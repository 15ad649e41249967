/*
 * Attaches NewTwoMarketFragment's strip and frame fields, plus its more button, to the inflated
 * layout, and undoes all of it in unbind. The constructor looks up each view by id and fails if
 * one is missing.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NewTwoMarketFragment_ViewBinding implements Unbinder {
    private NewTwoMarketFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View view2131296578;

    @UiThread
    public NewTwoMarketFragment_ViewBinding(final NewTwoMarketFragment target, View source) {
        this.target = target;

        View view;
        target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'", RecyclerView.class);
        target.flChange = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'flChange'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_chance_more_imageview, "method 'btnSearch'");

        view2131296578 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap calls btnSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSearch();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewTwoMarketFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_title = null;
        target.flChange = null;

        view2131296578.setOnClickListener(null);
        view2131296578 = null;
    }
}
