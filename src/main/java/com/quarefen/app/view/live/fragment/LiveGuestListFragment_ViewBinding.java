/*
 * Attaches the views of LiveGuestListFragment's layout to the fragment's fields and clears them
 * again. The constructor looks up five views in the given root by id and expected type and stores
 * them in the fragment. unbind nulls those same fields and works once per binding.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class LiveGuestListFragment_ViewBinding implements Unbinder {
    private LiveGuestListFragment target;

    public LiveGuestListFragment_ViewBinding(LiveGuestListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_guest, "field 'recyclerView'", RecyclerView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'empty_view'", RelativeLayout.class);
        target.data_view = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'data_view'", RelativeLayout.class);

        target.tv_list_manage_guest = Utils.findRequiredViewAsType(source, R.id.tv_list_manage_guest, "field 'tv_list_manage_guest'", TextView.class);
        target.tv_no_manage_guest = Utils.findRequiredViewAsType(source, R.id.tv_no_manage_guest, "field 'tv_no_manage_guest'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking the target and nulling this.target before clearing the fields makes a second
        // unbind call throw the exception below instead of clearing twice.
        LiveGuestListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.empty_view = null;
        target.data_view = null;
        target.tv_list_manage_guest = null;
        target.tv_no_manage_guest = null;
    }
}
