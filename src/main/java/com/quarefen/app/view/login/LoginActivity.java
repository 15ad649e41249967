/*
 * Signs a user in with phone and password and links to the other account screens. A login press
 * opens a progress dialog and hands the phone, password and country code "86" to the injected
 * presenter. Its token callback is answered with a request for the user's info. The flow ends in
 * loginSuccess or one of the error callbacks, each of which closes the dialog.
 */
package com.quarefen.app.view.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPasswordLoginComponent;
import com.quarefen.app.di.module.PasswordLoginModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.PasswordLoginContract;
import com.quarefen.app.presenter.me.PassWordLoginPresenter;
import com.quarefen.app.utils.ToastUtils;

/**
 * 密码登录: phone and password; links to the code login, registration and password reset.
 * The presenter saves the user on success.
 */
public class LoginActivity extends NewBaseActivity<PassWordLoginPresenter> implements PasswordLoginContract.PasswordLoginView, View.OnClickListener {

    private EditText etPhone;
    private EditText etPassword;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPasswordLoginComponent.builder()
                .appComponent(appComponent)
                .passwordLoginModule(new PasswordLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_fast_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String pwd = etPassword.getText().toString().trim();
                // Only an empty password is rejected here. The phone is passed as typed and judged
                // by the presenter, which answers through checkPhoneError if the number is wrong.
                if (pwd.isEmpty()) {
                    ToastUtils.showToast(this, "请输入密码");
                    return;
                }
                // Opened here rather than in showLoading, which is empty; every callback that ends
                // the flow calls dismissPorcess.
                setProcessDialog("登录中");
                mPresenter.login(etPhone.getText().toString().trim(), pwd, "86", null);
                break;
            case R.id.tv_fast_login:
                startActivity(new Intent(this, FastLoginActivity.class));
                // Finished so that switching between the two login modes never stacks them;
                // FastLoginActivity does the same in reverse.
                finish();
                break;
            // Registration and password reset open on top of this screen without finishing it, so
            // closing them lands back here.
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        dismissPorcess();
        ToastUtils.showToast(this, "登录成功");
        finish();
    }

    @Override
    public void loginError(String msg) {
        dismissPorcess();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void getTokenSuccess(String appSecret, NewPointActionBean pointActionBean) {
        // The secret returned with the token is sent straight back to fetch the user; the dialog
        // stays open through this second request.
        mPresenter.getTokenUserInfo(appSecret);
    }

    @Override
    public void getTokenError(String error) {
        dismissPorcess();
        ToastUtils.showToast(this, error);
    }

    @Override
    public void checkPhoneSuccess() {
    }

    @Override
    public void checkPhoneError() {
        dismissPorcess();
        ToastUtils.showToast(this, "请输入正确的手机号");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        dismissPorcess();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
        dismissPorcess();
    }
}
