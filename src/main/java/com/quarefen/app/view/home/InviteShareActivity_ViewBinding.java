/*
 * Assigns the RelativeLayout with id iv_back_view to InviteShareActivity.mBackView when
 * ButterKnife.bind runs, throwing if it is missing or of another type. unbind clears the field,
 * and a second call throws IllegalStateException.
 */
package com.quarefen.app.view.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class InviteShareActivity_ViewBinding implements Unbinder {
    private InviteShareActivity target;

    public InviteShareActivity_ViewBinding(InviteShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteShareActivity_ViewBinding(InviteShareActivity target, View source) {
        this.target = target;
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back_view, "field 'mBackView'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        InviteShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBackView = null;
    }
}
