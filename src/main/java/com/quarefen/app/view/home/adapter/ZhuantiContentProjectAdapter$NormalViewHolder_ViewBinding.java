/*
 * Wires the four child views of a project row into a ZhuantiContentProjectAdapter.NormalViewHolder
 * by resource id and clears them again on unbind. The constructor fills the fields, and unbind may
 * then run only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiContentProjectAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private ZhuantiContentProjectAdapter.NormalViewHolder target;

    /**
     * Each lookup is required: a missing id, or a view of the wrong class, makes binding fail
     * here, and the quoted field name goes into that error message.
     */
    public ZhuantiContentProjectAdapter$NormalViewHolder_ViewBinding(ZhuantiContentProjectAdapter.NormalViewHolder target, View source) {
        this.target = target;

        target.iv_item_project_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_project_pic, "field 'iv_item_project_pic'", ImageView.class);
        target.tv_item_project_name = Utils.findRequiredViewAsType(source, R.id.tv_item_project_name, "field 'tv_item_project_name'", TextView.class);
        target.tv_item_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_item_project_desc, "field 'tv_item_project_desc'", TextView.class);
        target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    }

    @Override
    public void unbind() {
        ZhuantiContentProjectAdapter.NormalViewHolder target = this.target;
        // Clearing target before the fields marks the binding as spent, so a second unbind throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_project_pic = null;
        target.tv_item_project_name = null;
        target.tv_item_project_desc = null;
        target.view_bottom = null;
    }
}
