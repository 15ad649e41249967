/*
 * Lets a signed-in user set a new password using a captcha-gated verification code. Tapping the
 * get-code view starts a TimeCountUtil on that view and shows the captcha. A non-empty validate
 * token from the captcha asks SettingPwdPresenter.getCode for a code with type "updatePassword".
 * Captcha errors and code errors both go through getCodeError, which restarts the counter. A
 * combined stream over the code and both password fields enables the OK button. Its click
 * re-checks emptiness, a stored token, length 8–24 and equality before calling updatePwd with
 * empty phone and area code, and success finishes the screen.
 */
package com.quarefen.app.view.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSettingPwdComponent;
import com.quarefen.app.di.module.SettingPwdModule;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.presenter.contract.SettingPwdContract;
import com.quarefen.app.presenter.me.SettingPwdPresenter;
import com.quarefen.app.utils.TimeCountUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.quarefen.app.view.widget.LoadingButton;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func3;

public class SettingPwdActivity extends NewBaseActivity<SettingPwdPresenter> implements SettingPwdContract.ISettingPwdView {


    private Context context;
    /**
     * Assigned in initCaptcha, shown on each get-code tap and released in onDestroy.
     */
    private Captcha captcha;


    private QuarefenUserHomeBean userInfo;
    /**
     * Replaced by a new instance on every get-code tap, so getCodeError restarts only the latest
     * one.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * Sent both to getCode and to updatePwd as the operation type.
     */
    private String type = "updatePassword";

    ImageView iv_back;
    TextView tv_title;
    TextView tvOldPhone;
    EditText etVerifyCode;
    TextView tvGetVerifyCode;
    EditText etOnePwd;
    EditText etConfirmPwd;
    LoadingButton btnOk;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSettingPwdComponent
                .builder()
                .appComponent(appComponent)
                .settingPwdModule(new SettingPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    public void init() {
        initView();
        // Both steps run inside init, so captcha is assigned before the user can tap get-code,
        // whose handler calls captcha.validate().
        initCaptcha();
    }

    private void initCaptcha() {
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onReady() {
                //验证码配置完成的回调
            }

            @Override
            public void onValidate(String result, String validate, String message) {
                //用户完成验证的回调
                if (!TextUtils.isEmpty(validate)) {
                    //验证码校验通过
                    mPresenter.getCode("", "", type, validate);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                //验证出错的回调
                Log.e("Captcha", "验证出错，错误码:"+errorCode+" 错误信息:"+message);
                // Treats a captcha failure like a failed code request: the counter is restarted
                // and the message is toasted.
                getCodeError(message);
            }

            @Override
            public void onClose() {
                //用户关闭验证的回调
            }

            @Override
            public void onCancel() {
                //取消验证的回调
            }
        };

        // Wires the listener above into a plain captcha-mode configuration; init returns the
        // instance later used by validate() and destroy().
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(captchaListener)
                .build(this);

        captcha = Captcha.getInstance().init(configuration);
    }

    private void initView() {
        context = this;

        RxView.clicks(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        tv_title.setText("设置密码");

        userInfo = UserUtils.getQuareFenUserInfo(context);
        // With no stored user info or an empty phone, the label keeps its layout text.
        if (userInfo != null) {
            String phone = userInfo.getUser().getPhone();

            if (!TextUtils.isEmpty(phone)){
                tvOldPhone.setText("当前绑定手机号:"+phone);
            }
        }


        // Unlike the passwords, the code is not trimmed here, so a single space enables the button
        // but then fails the click handler's trimmed empty check.
        Observable.combineLatest(
                RxTextView.textChanges(etVerifyCode),
                RxTextView.textChanges(etOnePwd),
                RxTextView.textChanges(etConfirmPwd),
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence verifyCode, CharSequence onePwd, CharSequence confirmPwd) {
                        return isCode(verifyCode.toString()) && VerificationUtils.checkPwd(onePwd.toString().trim()) && VerificationUtils.checkPwd(confirmPwd.toString().trim());
                    }
                }
        ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                RxView.enabled(btnOk).call(aBoolean);
                if (aBoolean){
                    btnOk.setTextColor(getResources().getColor(R.color.color_white));
                }else {
                    btnOk.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                }
            }
        });

        RxView.clicks(tvGetVerifyCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                UserUtils.getToken(context);
                //书写倒计时
                timeCountUtil = new TimeCountUtil(1000L, tvGetVerifyCode);
                timeCountUtil.start();
                // Moves focus to the code field so the user can type the code once it arrives.
                etVerifyCode.requestFocus();
                captcha.validate();
            }
        });

        RxView.clicks(btnOk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String confirmPwdStr = etConfirmPwd.getText().toString().trim();
                String onePwdStr = etOnePwd.getText().toString().trim();
                String verifyCode = etVerifyCode.getText().toString().trim();
                String token = UserUtils.getToken(context);
                // A missing stored token also shows the empty-input toast, even when all three
                // fields are filled.
                if (!TextUtils.isEmpty(confirmPwdStr) && !TextUtils.isEmpty(onePwdStr) && !TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(token)) {
                    if (confirmPwdStr.length() >= 8 && confirmPwdStr.length() <= 24
                            && onePwdStr.length() >= 8 && onePwdStr.length() <= 24) {
                        if (confirmPwdStr.equals(onePwdStr)) {
                            //密码正确
                            mPresenter.updatePwd("", "", confirmPwdStr, verifyCode,type);
                        } else {
                            ToastUtils.showToast(context, "密码输入不一致,请重新输入");
                        }
                    } else {
                        ToastUtils.showToast(context, "密码长度不能低于8位,不能高于24位");
                    }
                } else {
                    ToastUtils.showToast(context, "输入不能为空");
                }
            }
        });
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.showToast(context,"获取验证码成功");
    }

    @Override
    public void getCodeError(String message) {
        // Guards the case where no get-code tap has created a counter yet.
        if (timeCountUtil != null) {
            timeCountUtil.reStart();
        }
        ToastUtils.showToast(context, message);
    }

    @Override
    public void updatePhoneSuccess() {
        ToastUtils.showToast(context, "设置密码成功");
        // Only this screen closes; no shared activity list is cleared here.
        finish();
    }

    @Override
    public void updatePhoneError(String message) {
        ToastUtils.showToast(context, message);
    }


    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        // captcha stays null if init never ran.
        if (captcha != null) {
            captcha.destroy();
        }
        super.onDestroy();
    }

    private boolean pwdIsOk(String pwd, String confirmPwd) {
        return VerificationUtils.checkPwd(pwd) && VerificationUtils.checkPwd(confirmPwd) && pwd.equals(confirmPwd);
    }

    private Boolean isCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            return true;
        }
        return false;
    }

}
