/*
 * Finds the fragment's list and no-data views by id, failing with a message naming the field if
 * either is missing or has the wrong type. unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.quarefen.app.view.live.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class TopListFragment_ViewBinding implements Unbinder {
    private TopListFragment target;

    public TopListFragment_ViewBinding(TopListFragment target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.nodataOther = Utils.findRequiredViewAsType(source, R.id.nodata_other, "field 'nodataOther'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TopListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind hits the check above.
        this.target = null;

        target.listview = null;
        target.nodataOther = null;
    }
}
