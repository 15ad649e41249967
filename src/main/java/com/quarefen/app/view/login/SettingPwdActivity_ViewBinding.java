/*
 * Finds SettingPwdActivity's eight views by id under a root view and writes them into the
 * activity's package-private fields; a missing view or one of the wrong type fails binding. No
 * listeners are set here, because the activity subscribes to its own clicks with RxView. unbind
 * nulls all eight fields and can run only once.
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

public class SettingPwdActivity_ViewBinding implements  Unbinder{

  private SettingPwdActivity target;

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title'", TextView.class);
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.update_pwd_verifyCode, "field 'tvGetVerifyCode'", TextView.class);
    target.etOnePwd = Utils.findRequiredViewAsType(source, R.id.et_one_pwd, "field 'etOnePwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", LoadingButton.class);
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // The first unbind clears target, so a second call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tvOldPhone = null;
    target.etVerifyCode = null;
    target.tvGetVerifyCode = null;
    target.etOnePwd = null;
    target.etConfirmPwd = null;
    target.btnOk = null;
  }
}
