/*
 * Creates an account from a phone number, an SMS code, one password and an optional invitation
 * code. The send-code label asks the injected presenter for a code, and the countdown starts only
 * when the presenter confirms the send. The register button checks the password length and submits
 * everything. Every callback just shows a toast, and success closes the screen, returning to the
 * screen that opened it.
 */
package com.quarefen.app.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRegisterComponent;
import com.quarefen.app.di.module.RegisterModule;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.RegisterContract;
import com.quarefen.app.presenter.me.RegisterPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerifyCodeTimeCountUtil;

/**
 * 注册: phone, SMS code, password (8 to 24 characters) and an optional invitation code.
 */
public class RegisterActivity extends NewBaseActivity<RegisterPresenter> implements RegisterContract.RegisteView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etInviteCode;
    /**
     * Created in init, started in getverfiyCodeSuccess and cancelled in onDestroy.
     */
    private VerifyCodeTimeCountUtil countDown;

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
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
        etInviteCode = findViewById(R.id.et_invite_code);
        // Only the countdown needs the label after setup, so it is not kept in a field.
        TextView tvGetCode = findViewById(R.id.tv_get_code);
        countDown = new VerifyCodeTimeCountUtil(this, 1000, tvGetCode);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.tv_get_code) {
            mPresenter.getVerifyCode(phone, "login", "86");
        } else if (v.getId() == R.id.btn_register) {
            String pwd = etPassword.getText().toString().trim();
            // The bounds apply to the trimmed password and are inclusive: lengths 8 through 24
            // pass, so "abc12345" is accepted and "abc1234" is not.
            if (pwd.length() < 8 || pwd.length() > 24) {
                ToastUtils.showToast(this, "密码长度不能低于8位,不能高于24位");
                return;
            }
            // The single password field is sent as both password and confirmation, so the two
            // always match. An untouched invitation code is sent as an empty string.
            mPresenter.register(phone, etCode.getText().toString().trim(), etInviteCode.getText().toString().trim(), pwd, pwd);
        }
    }

    @Override
    public void registerSuccess(LoginBean loginBean) {
        ToastUtils.showToast(this, "注册成功");
        finish();
    }

    @Override
    public void registerError(String msg) {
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
