/*
 * Wires LiveBroadcastActivity's title bar, list, refresh layout, empty view and error view when
 * ButterKnife.bind runs. Clicks on the back and share icons go to onViewClicked through
 * DebouncingOnClickListener, which ignores clicks in quick succession. Each lookup throws, naming
 * the field, if the layout lacks that id or the view has the wrong type. unbind nulls every field
 * and detaches the two listeners, and a second call throws IllegalStateException.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveBroadcastActivity_ViewBinding implements Unbinder {
    private LiveBroadcastActivity target;
    /**
     * These two fields hold the clickable views so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view2131299362;
    private View view2131297211;

    public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target) {
        // Searches the whole window from the decor view.
        this(target, target.getWindow().getDecorView());
    }
    public LiveBroadcastActivity_ViewBinding(final LiveBroadcastActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the view untyped first because it serves as both a field and a click target;
        // castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
        target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        view2131299362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize' and method 'onViewClicked'");
        target.ivSettingTextsize = Utils.castView(view, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
        view2131297211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPaperRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_tag_recyclerview, "field 'mPaperRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_tag_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    }

    @Override
    public void unbind() {
        LiveBroadcastActivity target = this.target;
        // A null target means unbind already ran; clearing target first makes any later call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarTitleTextview = null;
        target.ivSettingTextsize = null;
        target.mPaperRecyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        target.errorView = null;

        view2131299362.setOnClickListener(null);
        view2131299362 = null;
        view2131297211.setOnClickListener(null);
        view2131297211 = null;
    }
}
