/*
 * Connects AccountSafeActivity's view fields to the layout. The constructor looks up each id under
 * a root view and assigns the result to the matching field, and unbind clears those same fields.
 * Every lookup is required, so binding only works once the layout with all nine ids is in place,
 * each with the expected view type.
 */
package com.quarefen.app.view.login;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        // With no explicit root given, the search runs over the window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the error that butterknife raises when the id is
        // missing or has the wrong type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.rlPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rlPhoneNumber'", RelativeLayout.class);
        target.switchWeChat = Utils.findRequiredViewAsType(source, R.id.switch_weChat, "field 'switchWeChat'", SwitchCompat.class);
        target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        target.rlLogoff = Utils.findRequiredViewAsType(source, R.id.rl_logoff, "field 'rlLogoff'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AccountSafeActivity target = this.target;
        // unbind may run only once: target is cleared before the fields, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title_name = null;
        target.tvPhoneNumber = null;
        target.rlPhoneNumber = null;
        target.switchWeChat = null;
        target.rlWechat = null;
        target.tvPwd = null;
        target.rlPwd = null;
        target.rlLogoff = null;
    }
}
