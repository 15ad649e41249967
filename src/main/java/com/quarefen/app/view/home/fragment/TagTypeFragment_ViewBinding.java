/*
 * Attaches the three views the fragment needs from a root view, and unbind sets them back to null
 * so the fragment no longer holds them.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagTypeFragment_ViewBinding implements Unbinder {
    private TagTypeFragment target;

    /**
     * Each lookup fails with an exception naming the field if the id is missing from source or the
     * view has another type.
     */
    public TagTypeFragment_ViewBinding(TagTypeFragment target, View source) {
        this.target = target;

        target.mRlmain = Utils.findRequiredViewAsType(source, R.id.tag_type_main_layout, "field 'mRlmain'", LinearLayout.class);
        target.tagRecycle = Utils.findRequiredViewAsType(source, R.id.tag_type_list, "field 'tagRecycle'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tag_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TagTypeFragment target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlmain = null;
        target.tagRecycle = null;
        target.smartRefreshLayout = null;
    }
}
