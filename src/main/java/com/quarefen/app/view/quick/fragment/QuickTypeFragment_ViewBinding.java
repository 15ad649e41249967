/*
 * Finds the fragment's views by id in the inflated layout and assigns them to its fields, then
 * sets those fields back to null on unbind.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickTypeFragment_ViewBinding implements Unbinder {
    private QuickTypeFragment target;

    public QuickTypeFragment_ViewBinding(QuickTypeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name is used in that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_quick_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_quick_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
        target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_quick_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
        target.img_action = Utils.findRequiredViewAsType(source, R.id.img_action, "field 'img_action'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuickTypeFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, which is why the fragment null-checks
        // refreshLayout.
        target.refreshLayout = null;
        target.recyclerview = null;
        target.rlRefreshComplete = null;
        target.txtRefreshComplete = null;
        target.img_action = null;
    }
}
