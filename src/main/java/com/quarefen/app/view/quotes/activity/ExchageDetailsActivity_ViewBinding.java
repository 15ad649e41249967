/*
 * Binds ExchageDetailsActivity's title bar, collapsing header, pie view, pager and indicator views
 * from a layout root, and connects taps on the follow tag to setTitleBtnFollow. The follow view is
 * also kept in tagFollowView, so unbind can detach its listener after nulling the activity's
 * seventeen fields. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. unbind works once, and a second call throws.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CirclePieView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchageDetailsActivity_ViewBinding implements Unbinder {
    private ExchageDetailsActivity target;

    /**
     * Used only to remove the click listener in unbind.
     */
    private View tagFollowView;

    @UiThread
    public ExchageDetailsActivity_ViewBinding(ExchageDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchageDetailsActivity_ViewBinding(final ExchageDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has a different class.
        target.viewTitleBarBackImageview = Utils
                .findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'",
                        ImageView.class);
        target.viewTitleBarLeftTextview = Utils
                .findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'",
                        TextView.class);
        target.viewTitleBarTitleTextview = Utils
                .findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'",
                        TextView.class);
        target.tvTitleName = Utils
                .findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivSettingTextsize = Utils
                .findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'",
                        ImageView.class);
        View view;
        // The untyped result is kept in view so that the same instance can be cast for the field
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_tag_follow, "field 'tvTagFollow' and method 'setTitleBtnFollow'");
        target.tvTagFollow = Utils.castView(view, R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
        tagFollowView = view;
        // setTitleBtnFollow takes no argument, so the clicked view is not passed on; quick
        // repeated taps are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTitleBtnFollow();
            }
        });
        target.viewTitleBarRightTextview = Utils
                .findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'",
                        TextView.class);
        // The view under pie_view in the layout must be a CirclePieView for this lookup to
        // succeed.
        target.mPieView = Utils.findRequiredViewAsType(source, R.id.pie_view, "field 'mPieView'", CirclePieView.class);
        target.showCirclieView = Utils
                .findRequiredViewAsType(source, R.id.show_circle_view, "field 'showCirclieView'",
                        RelativeLayout.class);
        target.noDataView = Utils
                .findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", RelativeLayout.class);
        target.headLayoutE = Utils
                .findRequiredViewAsType(source, R.id.head_layout_e, "field 'headLayoutE'", LinearLayout.class);
        target.collapsingToolbarLayoutE = Utils
                .findRequiredViewAsType(source, R.id.collapsing_toolbar_layout_e, "field 'collapsingToolbarLayoutE'",
                        CollapsingToolbarLayout.class);
        target.appBarLayoutE = Utils
                .findRequiredViewAsType(source, R.id.app_bar_layout_e, "field 'appBarLayoutE'", AppBarLayout.class);
        target.mainVpContainerE = Utils
                .findRequiredViewAsType(source, R.id.main_vp_container_e, "field 'mainVpContainerE'",
                        ViewPager.class);
        target.rootLayout = Utils
                .findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.magicIndicator = Utils
                .findRequiredViewAsType(source, R.id.magic_indicator_coin, "field 'magicIndicator'",
                        MagicIndicator.class);
        // root_view uses the untyped lookup, so any View class is accepted and only the id must
        // exist.
        target.root_view = Utils.findRequiredView(source, R.id.root_view_exchange_detail, "field 'root_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarLeftTextview = null;
        target.viewTitleBarTitleTextview = null;
        target.tvTitleName = null;
        target.ivSettingTextsize = null;
        target.tvTagFollow = null;
        target.viewTitleBarRightTextview = null;
        target.mPieView = null;
        target.showCirclieView = null;
        target.noDataView = null;
        target.headLayoutE = null;
        target.collapsingToolbarLayoutE = null;
        target.appBarLayoutE = null;
        target.mainVpContainerE = null;
        target.rootLayout = null;
        target.magicIndicator = null;
        target.root_view = null;

        // Removes the listener, which captures the activity, so the view no longer points back to
        // it.
        tagFollowView.setOnClickListener(null);
        tagFollowView = null;
    }
}
