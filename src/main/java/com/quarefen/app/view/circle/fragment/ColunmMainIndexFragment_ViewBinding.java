/*
 * Connects the fragment's bound fields to views in the inflated layout. The constructor looks up
 * each id in the source view and assigns the matching field on the fragment with the required
 * type. unbind reverses this by setting every field back to null, and it allows that only once per
 * binding. The order is therefore: construct when the view is created, then call unbind exactly
 * once when it is torn down.
 */
package com.quarefen.app.view.circle.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColunmMainIndexFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind call be detected.
     */
    private ColunmMainIndexFragment target;

    public ColunmMainIndexFragment_ViewBinding(ColunmMainIndexFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails when the id is missing or the view has another type;
        // the quoted field name goes into that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_circle, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvColumnDesc = Utils.findRequiredViewAsType(source, R.id.tv_column_desc, "field 'tvColumnDesc'", TextView.class);
        target.viewColumnInfo = Utils.findRequiredViewAsType(source, R.id.view_column_info, "field 'viewColumnInfo'", LinearLayout.class);
        target.wechatNameView = Utils.findRequiredViewAsType(source, R.id.fragment_gongzhonghao_layout, "field 'wechatNameView'", LinearLayout.class);
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
        target.wechatView = Utils.findRequiredViewAsType(source, R.id.fragment_wx_layout, "field 'wechatView'", LinearLayout.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.fragment_mobile_layout, "field 'phoneView'", LinearLayout.class);
        target.twitterView = Utils.findRequiredViewAsType(source, R.id.fragment_twitter_layout, "field 'twitterView'", LinearLayout.class);
        target.emailView = Utils.findRequiredViewAsType(source, R.id.fragment_mail_layout, "field 'emailView'", LinearLayout.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_gongzhonghao, "field 'tvWechatName'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWechat'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvPhone'", TextView.class);
        target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvEmail'", TextView.class);
    }

    @Override
    public void unbind() {
        ColunmMainIndexFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binding no longer points
        // at the fragment.
        this.target = null;

        // Nulling every field drops the fragment's references to the torn-down views, so it does
        // not keep them alive.
        target.refreshLayout = null;
        target.tvColumnDesc = null;
        target.viewColumnInfo = null;
        target.wechatNameView = null;
        target.iv_qrcode = null;
        target.wechatView = null;
        target.phoneView = null;
        target.twitterView = null;
        target.emailView = null;
        target.tvWechatName = null;
        target.tvWechat = null;
        target.tvPhone = null;
        target.tvTwitter = null;
        target.tvEmail = null;
    }
}
