/*
 * Looks up a row's head picture and title views and stores them in MeGoldAdapter.ViewHolder's
 * imageView and tvModuleName, then drops those references again when unbind is called.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MeGoldAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeGoldAdapter.ViewHolder target;

    @UiThread
    public MeGoldAdapter$ViewHolder_ViewBinding(MeGoldAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent from the row view
        // or the view has another type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_index_tab_head_pic, "field 'imageView'", ImageView.class);
        target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.item_index_tab_title, "field 'tvModuleName'", TextView.class);
    }

    @Override
    public void unbind() {
        MeGoldAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.tvModuleName = null;
    }
}
