/*
 * Binds DepositWithdrawActivity's pie chart, list and title bar views from a layout root and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind throws if it is called a second time.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.PieChat;

public class DepositWithdrawActivity_ViewBinding implements Unbinder {
    private DepositWithdrawActivity target;

    @UiThread
    public DepositWithdrawActivity_ViewBinding(DepositWithdrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositWithdrawActivity_ViewBinding(DepositWithdrawActivity target, View source) {
        this.target = target;

        // The view under circle_pie_view must be a PieChat, or the typed lookup fails with an
        // error that names the field.
        target.circle_pie_view = Utils.findRequiredViewAsType(source, R.id.circle_pie_view, "field 'circle_pie_view'", PieChat.class);
        target.c_t_recycler = Utils.findRequiredViewAsType(source, R.id.c_t_recycler, "field 'c_t_recycler'", RecyclerView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepositWithdrawActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.circle_pie_view = null;
        target.c_t_recycler = null;
        target.viewTitleBarTitleTextview = null;
        target.viewTitleBarBackImageview = null;
    }
}
