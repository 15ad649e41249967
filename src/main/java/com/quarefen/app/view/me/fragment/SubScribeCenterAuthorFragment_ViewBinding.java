/*
 * Finds the fragment's recycler view, refresh layout and root view by resource id inside a given
 * source view and assigns them to the fragment's fields. unbind sets those fields back to null and
 * drops its own target reference. ButterKnife's required lookups throw when an id is missing.
 */
package com.quarefen.app.view.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubScribeCenterAuthorFragment_ViewBinding implements Unbinder {
    private SubScribeCenterAuthorFragment target;

    public SubScribeCenterAuthorFragment_ViewBinding(SubScribeCenterAuthorFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommend, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.root_view = Utils.findRequiredView(source, R.id.root_subscribe_author_fragment, "field 'root_view'");
    }

    @Override
    public void unbind() {
        SubScribeCenterAuthorFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.root_view = null;
    }
}
