/*
 * Connects the tips screen's views to the activity's fields by resource id and sends clicks on
 * btn_login to the activity's onViewClicked. The constructor fills fifteen fields, and btn_login
 * is the only one that gets a listener. That view is also kept in view7f0901eb so unbind can
 * detach it. unbind clears the fields and the listener and throws if it is called again.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

import ezy.ui.view.BadgeButton;

public class VerifiedCommitTipsActivity_ViewBinding implements Unbinder {
    private VerifiedCommitTipsActivity target;

    /**
     * Holds the btn_login view so unbind can remove the listener it was given.
     */
    private View view7f0901eb;

    public VerifiedCommitTipsActivity_ViewBinding(VerifiedCommitTipsActivity target) {
        // Uses the window's decor view as the search root, so this has to run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from source or has a different view type, so
     * activity_verify_commit_tips must contain all fifteen ids.
     */
    public VerifiedCommitTipsActivity_ViewBinding(final VerifiedCommitTipsActivity target, View source) {
        this.target = target;

        target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
        target.viewTitleBarLeftTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_left_textview, "field 'viewTitleBarLeftTextview'", TextView.class);
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
        target.tvTagFollow = Utils.findRequiredViewAsType(source, R.id.tv_tag_follow, "field 'tvTagFollow'", TextView.class);
        target.tvTitleNameTop = Utils.findRequiredViewAsType(source, R.id.tv_title_name_top, "field 'tvTitleNameTop'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
        target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
        // The cast requires a BadgeButton here, not a plain TextView.
        target.viewTitleBarRightTextviewDot = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview_dot, "field 'viewTitleBarRightTextviewDot'", BadgeButton.class);
        target.linFeedBack = Utils.findRequiredViewAsType(source, R.id.lin_feed_back, "field 'linFeedBack'", LinearLayout.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // btn_login is looked up as a raw View so it can serve as the LoadingButton field, the
        // listener owner and the stored reference.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", LoadingButton.class);
        view7f0901eb = view;
        // The listener captures target; the activity acts on the click only when the view id is
        // btn_login.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lrVerify = Utils.findRequiredViewAsType(source, R.id.lr_verify, "field 'lrVerify'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VerifiedCommitTipsActivity target = this.target;
        // A repeated unbind ends here because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewTitleBarBackImageview = null;
        target.viewTitleBarLeftTextview = null;
        target.imgTitleRight = null;
        target.viewTitleBarTitleTextview = null;
        target.tvTagFollow = null;
        target.tvTitleNameTop = null;
        target.tvTitleName = null;
        target.ivSettingTextsize = null;
        target.viewTitleBarRightTextview = null;
        target.viewTitleBarRightTextviewDot = null;
        target.linFeedBack = null;
        target.imgStatus = null;
        target.tvStatus = null;
        target.btnLogin = null;
        target.lrVerify = null;

        // Detaching the listener removes the path from the button back to the activity through the
        // captured target.
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
    }
}
