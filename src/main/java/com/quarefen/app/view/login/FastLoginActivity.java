/*
 * Signs a user in with a phone number and a one-time SMS code, wiring its views to an injected
 * presenter that does the network work and calls back into this activity. The send-code label asks
 * the presenter for a code under the purpose "login" and country code "86", and only a confirmed
 * send starts the countdown. Pressing login opens a progress dialog, and the presenter's callbacks
 * drive the rest. A token comes back and is handed straight back for the user info. The flow then
 * ends in a success or error callback that closes the dialog and shows a toast.
 */
package com.quarefen.app.view.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerFastLoginComponent;
import com.quarefen.app.di.module.FastLoginModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.FastLoginContract;
import com.quarefen.app.presenter.me.FastLoginPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerifyCodeTimeCountUtil;

/**
 * 验证码登录: phone and SMS code (the send button counts down 60 s); links to the password login.
 */
public class FastLoginActivity extends NewBaseActivity<FastLoginPresenter> implements FastLoginContract.LoginView, View.OnClickListener {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    /**
     * Created in init and started only in getverfiyCodeSuccess, so a failed send leaves the label
     * clickable at once; cancelled in onDestroy.
     */
    private VerifyCodeTimeCountUtil countDown;

    @Override
    public int setLayout() {
        return R.layout.activity_fast_login;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerFastLoginComponent.builder()
                .appComponent(appComponent)
                .fastLoginModule(new FastLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        countDown = new VerifyCodeTimeCountUtil(this, 1000, tvGetCode);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_password_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click, though only the two server actions use it. The phone is not checked
        // here; a rejected number comes back through checkPhoneError.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_get_code:
                mPresenter.getVerifyCode(phone, "86", "login");
                break;
            case R.id.btn_login:
                String code = etCode.getText().toString().trim();
                // Only an empty code is caught locally; anything else goes to the presenter as
                // typed, after trimming.
                if (code.isEmpty()) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                // The dialog opened here stays up until one of the callbacks below calls
                // dismissPorcess; showLoading does nothing, so this is the only place it opens.
                setProcessDialog("登录中");
                mPresenter.login(phone, code, "86", null);
                break;
            case R.id.tv_password_login:
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing swaps one login screen for the other instead of stacking them,
                // matching LoginActivity's link back.
                finish();
                break;
        }
    }

    @Override
    public void getverfiyCodeSuccess() {
        countDown.start();
        ToastUtils.showToast(this, "验证码已发送");
    }

    @Override
    public void getgetverfiyCodeError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        dismissPorcess();
        ToastUtils.showToast(this, "登录成功");
        finish();
    }

    @Override
    public void loginError(String message) {
        dismissPorcess();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void getTokenSuccess(String token, NewPointActionBean actionBean) {
        // A token alone does not end login: it is passed back so the presenter can fetch the user,
        // and the dialog stays open until loginSuccess or an error callback.
        mPresenter.getTokenUserInfo(token);
    }

    @Override
    public void getToeknError(String error) {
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

    @Override
    protected void onDestroy() {
        // Stopped before the base teardown so the countdown does not outlive the activity.
        countDown.cancel();
        super.onDestroy();
    }
}
