/*
 * Connects ColumnLiveFragment to its inflated layout. The constructor looks up each required view
 * by id in the source view, checks its type, and assigns it to the matching fragment field. unbind
 * clears those fields and can run only once. ButterKnife's findRequiredViewAsType throws if an id
 * is missing or the view has a different type, naming the field in the message.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColumnLiveFragment_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind, which sets it to null to mark the bindings as cleared.
     */
    private ColumnLiveFragment target;

    /**
     * Must run after the layout is inflated, because every lookup searches the source view.
     */
    public ColumnLiveFragment_ViewBinding(ColumnLiveFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewLives = Utils.findRequiredViewAsType(source, R.id.recyce_lives, "field 'recyclerViewLives'", RecyclerView.class);
        target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tvNoLive'", TextView.class);
        target.tv_lives_type = Utils.findRequiredViewAsType(source, R.id.tv_lives_type, "field 'tv_lives_type'", TextView.class);
        target.iv_change_type = Utils.findRequiredViewAsType(source, R.id.iv_change_type, "field 'iv_change_type'", ImageView.class);

        target.rl_self_forbid = Utils.findRequiredViewAsType(source, R.id.rl_self_forbid, "field 'rl_self_forbid'", RelativeLayout.class);
        target.rl_forbid = Utils.findRequiredViewAsType(source, R.id.rl_forbid, "field 'rl_forbid'", RelativeLayout.class);
        target.rl_self_no_studio= Utils.findRequiredViewAsType(source, R.id.rl_self_no_studio, "field 'rl_self_no_studio'", RelativeLayout.class);
        target.rl_no_studio = Utils.findRequiredViewAsType(source, R.id.rl_no_studio, "field 'rl_no_studio'", RelativeLayout.class);
        target.rl_create_first = Utils.findRequiredViewAsType(source, R.id.rl_create_first, "field 'rl_create_first'", RelativeLayout.class);

        target.tv_self_forbid_reason = Utils.findRequiredViewAsType(source, R.id.tv_self_forbid_reason, "field 'tv_self_forbid_reason'", TextView.class);
        target.iv_service_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_service_qrcode, "field 'iv_service_qrcode'", ImageView.class);
        target.tv_forbid_reason = Utils.findRequiredViewAsType(source, R.id.tv_forbid_reason, "field 'tv_forbid_reason'", TextView.class);
        target.tv_create_studio = Utils.findRequiredViewAsType(source, R.id.tv_create_studio, "field 'tv_create_studio'", TextView.class);
        target.tv_create_first_live = Utils.findRequiredViewAsType(source, R.id.tv_create_first_live, "field 'tv_create_first_live'", TextView.class);

    }

    @Override
    public void unbind() {
        ColumnLiveFragment target = this.target;
        // A second unbind call fails here, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so later code must null-check them, as
        // refreshSuccess does.
        target.smartRefreshLayout = null;
        target.recyclerViewLives = null;
        target.tvNoLive = null;
        target.tv_lives_type = null;
        target.iv_change_type = null;
        target.rl_self_forbid = null;
        target.rl_forbid = null;
        target.rl_self_no_studio = null;
        target.rl_no_studio = null;
        target.rl_create_first = null;
        target.tv_self_forbid_reason = null;
        target.iv_service_qrcode = null;
        target.tv_forbid_reason = null;
        target.tv_create_studio = null;
        target.tv_create_first_live = null;

    }
}
