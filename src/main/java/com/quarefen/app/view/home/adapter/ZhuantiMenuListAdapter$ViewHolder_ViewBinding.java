/*
 * Binds the single menu-name text view of a ZhuantiMenuListAdapter.ViewHolder by id and nulls it
 * on unbind, which may run only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiMenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhuantiMenuListAdapter.ViewHolder target;

    public ZhuantiMenuListAdapter$ViewHolder_ViewBinding(ZhuantiMenuListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the row layout has no tv_menu_name view, or if that view is not a
        // TextView.
        target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuantiMenuListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_menu_name = null;
    }
}
