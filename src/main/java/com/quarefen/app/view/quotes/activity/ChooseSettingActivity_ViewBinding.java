/*
 * Fills ChooseSettingActivity's ten view fields from a layout root and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root, so the activity's
 * content view must already be set; the two-argument form accepts any root. No click listeners are
 * attached here, so unbind only nulls the fields and marks the binding as used.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ChooseSettingActivity_ViewBinding implements Unbinder {
    private ChooseSettingActivity target;

    @UiThread
    public ChooseSettingActivity_ViewBinding(ChooseSettingActivity target) {
        // Delegates with the decor view, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSettingActivity_ViewBinding(ChooseSettingActivity target, View source) {
        this.target = target;

        // The message strings name the activity field, so an error for a missing or mistyped view
        // points to the field it was meant to fill.
        target.cbSelectImportant = Utils.findRequiredViewAsType(source, R.id.cb_select_important, "field 'cbSelectImportant'", SwitchCompat.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.titleGridView = Utils.findRequiredViewAsType(source, R.id.titleGridView, "field 'titleGridView'", GridView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        target.tvChangeChoose = Utils.findRequiredViewAsType(source, R.id.tv_change_choose, "field 'tvChangeChoose'", TextView.class);
        target.titleGridViewChange = Utils.findRequiredViewAsType(source, R.id.titleGridView_change, "field 'titleGridViewChange'", GridView.class);
        target.llCategoryChange = Utils.findRequiredViewAsType(source, R.id.ll_category_change, "field 'llCategoryChange'", LinearLayout.class);
        target.rl_exchange = Utils.findRequiredViewAsType(source, R.id.rl_exchange, "field 'rl_exchange'", RelativeLayout.class);
        target.view_title_bar_back_imageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'view_title_bar_back_imageview'", ImageView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSettingActivity target = this.target;
        // Guards against a second unbind; the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to the views after unbinding.
        target.cbSelectImportant = null;
        target.tvMsg = null;
        target.titleGridView = null;
        target.llCategory = null;
        target.tvChangeChoose = null;
        target.titleGridViewChange = null;
        target.llCategoryChange = null;
        target.rl_exchange = null;
        target.view_title_bar_back_imageview = null;
        target.tv_title_name = null;
    }
}
