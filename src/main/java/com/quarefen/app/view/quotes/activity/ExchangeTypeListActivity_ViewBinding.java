/*
 * Connects the exchange list activity to its layout views and routes back-button clicks to
 * onViewClicked. The constructor looks up each view by id and stores it in the activity's fields,
 * and it keeps the back button so its listener can be detached later. unbind clears those fields
 * and that listener, and it can run only once.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeTypeListActivity_ViewBinding implements Unbinder {
    private ExchangeTypeListActivity target;

    /**
     * Kept only so that unbind can remove the click listener it installed.
     */
    private View backImageViewRef;

    public ExchangeTypeListActivity_ViewBinding(ExchangeTypeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeTypeListActivity_ViewBinding(final ExchangeTypeListActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error message names both.
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
        target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        backImageViewRef = view;
        // ButterKnife's debouncing listener drops a tap that comes right after another, which
        // keeps a double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field is looked up under the iv_setting_textsize id, so the layout must contain that
        // id.
        target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recyclerView'", RecyclerView.class);
        target.tvHeadPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_turnnover_price, "field 'tvHeadPrice'", TextView.class);
        target.tvHeadValue = Utils.findRequiredViewAsType(source, R.id.tv_head_turnover_value, "field 'tvHeadValue'", TextView.class);
        target.tv_turnover_cur = Utils.findRequiredViewAsType(source, R.id.tv_turnover_cur, "field 'tv_turnover_cur'", IndicatorUpDownView.class);
    }

    @Override
    public void unbind() {
        ExchangeTypeListActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarRightTextview = null;
        target.viewTitleBarTitleTextview = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvHeadPrice = null;
        target.tvHeadValue = null;
        target.tv_turnover_cur = null;

        // Removing the listener drops the view's last reference to the activity through the click
        // callback.
        backImageViewRef.setOnClickListener(null);
        backImageViewRef = null;
    }
}
