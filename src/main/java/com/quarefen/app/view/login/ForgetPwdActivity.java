/*
 * Resets a forgotten password: the user requests an SMS code for the phone, then submits the code
 * with a new password typed twice. Both requests go through the injected presenter with country
 * code "86" and purpose "forget". Its callbacks only show a toast or, on success, close the
 * screen. No progress dialog is opened, so showLoading and dismissLoading are left empty.
 */
package com.quarefen.app.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerForgetPwdComponent;
import com.quarefen.app.di.module.ForgetPwdModule;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.ForgetPwdContract;
import com.quarefen.app.presenter.me.ForgetPwdPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerifyCodeTimeCountUtil;

/**
 * 忘记密码: phone, SMS code and the new password twice (8 to 24 characters).
 */
public class ForgetPwdActivity extends NewBaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.ForgetPwdView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etConfirm;
    /**
     * Started only once the presenter confirms a code was sent, and cancelled in onDestroy.
     */
    private VerifyCodeTimeCountUtil countDown;

    @Override
    public int setLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerForgetPwdComponent.builder()
                .appComponent(appComponent)
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etConfirm = findViewById(R.id.et_password_confirm);
        // Kept local because only the countdown needs the label after setup.
        TextView tvGetCode = findViewById(R.id.tv_get_code);
        countDown = new VerifyCodeTimeCountUtil(this, 1000, tvGetCode);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.tv_get_code) {
            mPresenter.getVerifyCode(phone, "86", "forget");
        } else if (v.getId() == R.id.btn_confirm) {
            String pwd = etPassword.getText().toString().trim();
            // The bounds apply to the trimmed length and are inclusive: 7 characters is rejected,
            // 8 and 24 pass, and 25 is rejected.
            if (pwd.length() < 8 || pwd.length() > 24) {
                ToastUtils.showToast(this, "密码长度不能低于8位,不能高于24位");
                return;
            }
            // The confirmation is trimmed too, so "password1 " matches "password1". The length
            // check runs first, so a short password is reported before a mismatch.
            if (!pwd.equals(etConfirm.getText().toString().trim())) {
                ToastUtils.showToast(this, "密码输入不一致,请重新输入");
                return;
            }
            // The phone and code are not checked locally; an empty code is sent as an empty
            // string, and any rejection comes back through ForgetPwdError or checkPhoneError.
            mPresenter.forgetPwd(phone, "86", "forget", etCode.getText().toString().trim(), pwd);
        }
    }

    @Override
    public void ForgetPwdrSuccess(LoginBean loginBean) {
        ToastUtils.showToast(this, "密码修改成功");
        // Closing returns to whichever screen opened this one, since LoginActivity starts it
        // without finishing itself.
        finish();
    }

    @Override
    public void ForgetPwdError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getverfiyCodeSuccess() {
        countDown.start();
        ToastUtils.showToast(this, "验证码已发送");
    }

    @Override
    public void getgetverfiyCodeError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void checkPhoneSuccess() {
    }

    @Override
    public void checkPhoneError() {
        ToastUtils.showToast(this, "请输入正确的手机号");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        countDown.cancel();
        super.onDestroy();
    }
}
