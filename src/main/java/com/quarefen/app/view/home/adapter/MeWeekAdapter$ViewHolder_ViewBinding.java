/*
 * Looks up a sign-in cell's icon, points text and container layout and stores them in
 * MeWeekAdapter.ViewHolder's three fields, then clears those references when unbind is called, so
 * the adapter can style the cell without looking the views up itself.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MeWeekAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MeWeekAdapter.ViewHolder target;

    @UiThread
    public MeWeekAdapter$ViewHolder_ViewBinding(MeWeekAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent from the cell view
        // or the view has another type.
        target.iv_day_one_icons = Utils.findRequiredViewAsType(source, R.id.iv_day_one_icons, "field 'iv_day_one_icons'", ImageView.class);
        target.tv_day_one_points = Utils.findRequiredViewAsType(source, R.id.tv_day_one_points, "field 'tv_day_one_points'", TextView.class);
        target.mSignLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_signs, "field 'mSignLayout1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MeWeekAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target; only after that
        // are the three fields set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_day_one_icons = null;
        target.tv_day_one_points = null;
        target.mSignLayout1 = null;
    }
}
