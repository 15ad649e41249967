/*
 * Binds QuickShareActivity's four annotated view fields by resource id and clears them again on
 * unbind. Each lookup is required, so a missing id or wrong view type fails at bind time. The
 * one-argument constructor searches the window's decor view. unbind nulls the fields and throws
 * IllegalStateException if called a second time.
 */
package com.quarefen.app.view.quick;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class QuickShareActivity_ViewBinding implements Unbinder {
    private QuickShareActivity target;

    public QuickShareActivity_ViewBinding(QuickShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuickShareActivity_ViewBinding(QuickShareActivity target, View source) {
        this.target = target;

        target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
        target.mActivityQuickShare = Utils.findRequiredViewAsType(source, R.id.activity_quick_share, "field 'mActivityQuickShare'", RelativeLayout.class);
        target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back_view, "field 'mBackView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QuickShareActivity target = this.target;
        // Marks the binding as used so a repeated unbind is reported, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_current = null;
        target.mActivityQuickShare = null;
        target.vp_pager = null;
        target.mBackView = null;
    }
}
