/*
 * Binds the title and author text views of a ZhuantiContentTimeAdapter.NoImgViewHolder by resource
 * id and releases them on unbind, which may be called only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiContentTimeAdapter$NoImgViewHolder_ViewBinding implements Unbinder {
    private ZhuantiContentTimeAdapter.NoImgViewHolder target;

    public ZhuantiContentTimeAdapter$NoImgViewHolder_ViewBinding(ZhuantiContentTimeAdapter.NoImgViewHolder target, View source) {
        this.target = target;

        target.item_title_textview = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_title_textview, "field 'item_title_textview'", TextView.class);
        // item_zhuanti_author is filled from the view with id tv_tag_name, so the layout must
        // contain that id as a TextView or binding fails.
        target.item_zhuanti_author = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'item_zhuanti_author'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuantiContentTimeAdapter.NoImgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_title_textview = null;
        target.item_zhuanti_author = null;
    }
}
