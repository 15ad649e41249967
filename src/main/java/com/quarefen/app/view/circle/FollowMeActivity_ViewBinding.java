/*
 * Connects FollowMeActivity's view fields to the views in its layout and releases them again. The
 * constructor looks up each field by resource id in a source view, by default the activity's
 * window decor view, and stores it directly on the activity, and unbind sets the same fields back
 * to null. Each lookup is required, so a missing id fails during binding rather than later when
 * the field is used.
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

public class FollowMeActivity_ViewBinding implements Unbinder {
    private FollowMeActivity target;

    public FollowMeActivity_ViewBinding(FollowMeActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FollowMeActivity_ViewBinding(FollowMeActivity target, View source) {
        this.target = target;

        // root_view is a plain View, so it is looked up without a type check, like emptyView and
        // errorView.
        target.root_view = Utils.findRequiredView(source, R.id.root_view_circle_follow_me, "field 'root_view'");
        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.refreshCircleFollowMe = Utils.findRequiredViewAsType(source, R.id.refresh_circle_follow_me, "field 'refreshCircleFollowMe'", SmartRefreshLayout.class);
        target.recycleRecommendCircleFollowMe = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_circle_follow_me, "field 'recycleRecommendCircleFollowMe'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FollowMeActivity target = this.target;
        // A second unbind finds target already null and throws, because target is cleared before
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root_view = null;
        target.viewTitleBarBackImageview = null;
        target.viewTitleBarTitleTextview = null;
        target.emptyView = null;
        target.errorView = null;
        target.refreshCircleFollowMe = null;
        target.recycleRecommendCircleFollowMe = null;
    }
}
