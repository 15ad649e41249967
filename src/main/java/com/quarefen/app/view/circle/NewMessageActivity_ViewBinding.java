/*
 * Does the same field binding for NewMessageActivity: its title bar, refresh layout, reply list,
 * empty view and error view are looked up by resource id in a source view and assigned to the
 * activity, and unbind sets them to null again. The one-argument constructor searches the window's
 * decor view, so the content view must be set first.
 */
package com.quarefen.app.view.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMessageActivity_ViewBinding implements Unbinder {
    private NewMessageActivity target;

    public NewMessageActivity_ViewBinding(NewMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMessageActivity_ViewBinding(NewMessageActivity target, View source) {
        this.target = target;

        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        // The refresh layout and reply list use typed lookups, while empty_view and errorView are
        // bound as plain views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.reply_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.replyRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_recyclerview, "field 'replyRecyclerView'", RecyclerView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    }

    @Override
    public void unbind() {
        NewMessageActivity target = this.target;
        // Clearing target first means a repeated unbind throws instead of quietly nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarTitleTextview = null;
        target.refreshLayout = null;
        target.replyRecyclerView = null;
        target.empty_view = null;
        target.errorView = null;
    }
}
