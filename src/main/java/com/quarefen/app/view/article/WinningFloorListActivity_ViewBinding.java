/*
 * Connects WinningFloorListActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each view by resource id, failing with the quoted field
 * description if a view is missing or of the wrong type. It attaches debouncing click listeners to
 * the back image and the right-hand icon, both forwarding to onViewClicked. The two clickable
 * views are kept in fields so unbind can detach their listeners; unbind may run only once, after
 * which every bound field is null.
 */
package com.quarefen.app.view.article;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WinningFloorListActivity_ViewBinding implements Unbinder {
    private WinningFloorListActivity target;

    private View view2131296352;
    private View view2131296500;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public WinningFloorListActivity_ViewBinding(WinningFloorListActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public WinningFloorListActivity_ViewBinding(final WinningFloorListActivity target, View source){
        this.target = target;

        target.mRlmain = Utils.findRequiredViewAsType(source, R.id.root_layout,"field 'mRlmain'", LinearLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.winningRecycle = Utils.findRequiredViewAsType(source, R.id.winning_list, "field 'winningRecycle'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.winning_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // One lookup serves both the field binding and the click binding for the back image.
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
        target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        view2131296500 = view;
        // The debouncing listener drops clicks that follow another too quickly, so a double tap
        // triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This icon also forwards to onViewClicked, which acts only on the back image id, so its
        // clicks have no effect there.
        view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview' and method 'onViewClicked'");
        target.viewTitleBarRightTextview = Utils.castView(view, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    }
    @Override
    public void unbind(){
        WinningFloorListActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRlmain = null;
        target.emptyView = null;
        target.errorView = null;
        target.winningRecycle = null;
        target.smartRefreshLayout = null;
        target.viewTitleBarBackImageview = null;
        target.viewTitleBarRightTextview = null;
        target.viewTitleBarTitleTextview = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous listener classes.
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
    }
}
