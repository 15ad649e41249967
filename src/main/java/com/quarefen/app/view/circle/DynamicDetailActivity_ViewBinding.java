/*
 * Connects DynamicDetailActivity's view fields to its layout: the constructor looks up each view
 * by id, casts it to the field's type and assigns it, and the one-argument constructor searches
 * the window's decor view. Four views, the back arrow, follow button, delete row and share row,
 * also get debouncing click listeners that forward to target.onClick. They are kept in
 * view7f0e0203, view7f0e0128, view7f0e01c6 and view7f0e0175 so unbind can detach them. unbind
 * clears every field and listener and may run only once.
 */
package com.quarefen.app.view.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.DynamicMultiImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private DynamicDetailActivity target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners.
     */
    private View view7f0e0203;
    private View view7f0e01c6;
    private View view7f0e0175;
    private View view7f0e0128;

    public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
        // Uses the activity's whole window as the search root, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once when the id is missing from the layout, and the
        // quoted text names the field in that error.
        target.mRlmain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlmain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
        target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        view7f0e0203 = view;
        // Passes the clicked view to onClick, which tells the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.detailDataView = Utils.findRequiredViewAsType(source, R.id.detail_data_view, "field 'detailDataView'", RelativeLayout.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
        target.dynamicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_refreshLayout, "field 'dynamicRefreshLayout'", SmartRefreshLayout.class);
        target.createrAvatar = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'createrAvatar'", CircleImageView.class);
        target.tvAuthorType = Utils.findRequiredViewAsType(source, R.id.tv_item_author_type, "field 'tvAuthorType'", TextView.class);
        target.createrNameText = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'createrNameText'", TextView.class);
        // This listener on followText is replaced when setPostData sets its own listener on the
        // same view.
        view = Utils.findRequiredView(source, R.id.tv_item_post_follow, "field 'followText' and method 'onClick'");
        target.followText = Utils.castView(view, R.id.tv_item_post_follow, "field 'followText'", TextView.class);
        view7f0e0128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentText = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'contentText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'timeText'", TextView.class);
        target.multiImageView = Utils.findRequiredViewAsType(source, R.id.multiImageView_thump, "field 'multiImageView'", DynamicMultiImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
        target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        view7f0e01c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_zan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
        target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
        target.zanText = Utils.findRequiredViewAsType(source, R.id.tv_item_zan, "field 'zanText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        view7f0e0175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_jump_square = Utils.findRequiredViewAsType(source, R.id.tv_jump_square, "field 'tv_jump_square'", TextView.class);
    }

    @Override
    public void unbind() {
        DynamicDetailActivity target = this.target;
        // A second unbind throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlmain = null;
        target.viewTitleBarBackImageview = null;
        target.tvTitleName = null;
        target.detailDataView = null;
        target.loadingProgress = null;
        target.dynamicRefreshLayout = null;
        target.createrAvatar = null;
        target.tvAuthorType = null;
        target.createrNameText = null;
        target.followText = null;
        target.contentText = null;
        target.timeText = null;
        target.multiImageView = null;
        target.ll_delete = null;
        target.ll_zan = null;
        target.iv_zan = null;
        target.zanText = null;
        target.ll_share = null;
        target.tv_jump_square = null;

        // Removing the listeners drops the references these views hold back to the activity
        // through target.
        view7f0e0203.setOnClickListener(null);
        view7f0e0203 = null;
        view7f0e0128.setOnClickListener(null);
        view7f0e0128 = null;
        view7f0e01c6.setOnClickListener(null);
        view7f0e01c6 = null;
        view7f0e0175.setOnClickListener(null);
        view7f0e0175 = null;
    }
}
