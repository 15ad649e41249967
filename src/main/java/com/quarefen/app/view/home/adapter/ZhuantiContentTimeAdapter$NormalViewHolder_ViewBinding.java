/*
 * Binds the name and time text views of a ZhuantiContentTimeAdapter.NormalViewHolder by resource
 * id and releases them on unbind. Both ids are required, so a layout missing either fails when the
 * holder is built.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiContentTimeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
    private ZhuantiContentTimeAdapter.NormalViewHolder target;

    public ZhuantiContentTimeAdapter$NormalViewHolder_ViewBinding(ZhuantiContentTimeAdapter.NormalViewHolder target, View source) {
        this.target = target;

        target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
        target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuantiContentTimeAdapter.NormalViewHolder target = this.target;
        // A second unbind throws; clearing target first is what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_name_textview = null;
        target.item_time_textview = null;
    }
}
