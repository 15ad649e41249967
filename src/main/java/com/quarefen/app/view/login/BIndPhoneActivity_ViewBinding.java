/*
 * Connects BIndPhoneActivity's view fields to the layout. The constructor looks up each id under a
 * root view and assigns the result to the matching field, and unbind clears those same fields.
 * Every lookup is required, so binding only works once the layout containing all eight ids is in
 * place.
 */
package com.quarefen.app.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

public class BIndPhoneActivity_ViewBinding implements Unbinder {
    private BIndPhoneActivity target;

    public BIndPhoneActivity_ViewBinding(BIndPhoneActivity target) {
        // With no explicit root given, the search runs over the window's decor view, which holds
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public BIndPhoneActivity_ViewBinding(BIndPhoneActivity target, View source) {
        this.target = target;
        // The quoted text names the field in the error that butterknife raises when the id is
        // missing or has the wrong type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
        target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
        // viewPhone is looked up as a plain View, so only its presence is required, not its type.
        target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
        target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verifyCode, "field 'tvGetVerifyCode'", TextView.class);
        target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", LoadingButton.class);
    }

    @Override
    public void unbind() {
        BIndPhoneActivity target = this.target;
        // unbind may run only once: target is cleared before the fields, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title_name = null;
        target.tvSelectArea = null;
        target.viewPhone = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tvGetVerifyCode = null;
        target.btnBind = null;
    }
}
