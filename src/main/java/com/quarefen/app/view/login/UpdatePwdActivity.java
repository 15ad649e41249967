/*
 * Lets a signed-in user change the password after confirming a code sent for the bound phone. The
 * number shown comes from the stored user info. A get-code tap creates a countdown and opens the
 * captcha, and only a passed captcha starts the countdown and asks the presenter for a code of
 * type "updatePassword". Three text streams keep the OK button enabled only while the inputs look
 * valid, and a tap re-checks them before calling updatePwd. Presenter replies arrive through the
 * success and error callbacks, which show a toast and, on success, close the screen.
 */
package com.quarefen.app.view.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerUpdatePwdComponent;
import com.quarefen.app.di.module.UpdatePwdModule;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.presenter.contract.UpdatePwdContract;
import com.quarefen.app.presenter.me.UpdatePwdPresenter;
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

public class UpdatePwdActivity extends NewBaseActivity<UpdatePwdPresenter> implements UpdatePwdContract.IUpdatePwdView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @BindView(R.id.tv_get_verifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.et_one_pwd)
    EditText etOnePwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.btn_ok)
    LoadingButton btnOk;

    private Context context;
    /**
     * Fixed request type shared by the code request and updatePwd.
     */
    private String type = "updatePassword";
    private QuarefenUserHomeBean userInfo;
    /**
     * Null until the first get-code tap, which is why getCodeError checks it.
     */
    private TimeCountUtil timeCountUtil;
    private Captcha captcha;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerUpdatePwdComponent.builder().appComponent(appComponent)
                .updatePwdModule(new UpdatePwdModule(this))
                .build().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void init() {
        initView();
        initCaptcha();
    }

    private void initCaptcha() {
        String captchaId = "YOUR_CAPTCHA_ID";
        CaptchaListener captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                if (!TextUtils.isEmpty(validate)) {
                    timeCountUtil.start();
                    // Phone and area code are sent as empty strings, so only type and the captcha
                    // token carry data.
                    mPresenter.getCode("", "", type, validate);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onReady() {

            }
        };

        // 设置验证码配置信息
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(captchaListener)
                .build(this);
        captcha = Captcha.getInstance().init(configuration);
    }

    private void initView() {
        context = this;
        // The label is filled only when stored user info and its phone exist. Otherwise it keeps
        // the layout's text.
        userInfo = UserUtils.getQuareFenUserInfo(this);
        if (userInfo != null) {
            String phone = userInfo.getUser().getPhone();
            if (!TextUtils.isEmpty(phone)){
                tvOldPhone.setText("当前绑定手机号:"+phone);
            }
        }

        // textChanges emits each field's current text on subscribe, so the button state is
        // computed right away. Enabling needs a non-empty code and both trimmed passwords passing
        // checkPwd. Whether the two passwords match is checked only on click.
        Observable<Boolean> sub = Observable.combineLatest(RxTextView.textChanges(etVerifyCode),
                RxTextView.textChanges(etOnePwd), RxTextView.textChanges(etConfirmPwd),
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {

                    @Override
                    public Boolean call(CharSequence code, CharSequence onePwd, CharSequence confirmPwd) {

                        return isCode(code.toString()) &&
                                VerificationUtils.checkPwd(onePwd.toString().trim())&&
                                VerificationUtils.checkPwd(confirmPwd.toString().trim());
                    }
                }
        );
        sub.subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                RxView.enabled(btnOk).call(aBoolean);
                if (aBoolean) {
                    btnOk.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    btnOk.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                }
            }
        });


        RxView.clicks(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        tv_title.setText("修改密码");

        RxView.clicks(tvGetVerifyCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A fresh countdown is created on each tap before validation, so getCodeError
                // works on the one from the latest tap.
                timeCountUtil = new TimeCountUtil(1000, tvGetVerifyCode);
                captcha.validate();
            }
        });

        RxView.clicks(btnOk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String confirmPwd = etConfirmPwd.getText().toString().trim();
                String onePwd = etOnePwd.getText().toString().trim();
                String code = etVerifyCode.getText().toString().trim();
                String token = UserUtils.getToken(context);

                // Checks run from broad to narrow, each failure with its own toast: any empty
                // field or missing token, then length, then equality. For example, "abcdefg" (7
                // characters) in both fields fails the length step and never reaches the equality
                // check. The token must be present even though it is not passed on.
                if (!TextUtils.isEmpty(confirmPwd) && !TextUtils.isEmpty(onePwd) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(token)) {
                    // Bounds are inclusive: 8 and 24 characters pass, 25 fails.
                    if (confirmPwd.length() >= 8 && confirmPwd.length() <= 24 && onePwd.length() >= 8 && onePwd.length() <= 24) {
                        if (confirmPwd.equals(onePwd)) {
                            // The confirmed value is sent; at this point it equals onePwd.
                            mPresenter.updatePwd(confirmPwd, code, type);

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

    private boolean pwdIsOk(String one, String confirm) {
        return VerificationUtils.checkPwd(one) && VerificationUtils.checkPwd(confirm) && one.equals(confirm);
    }

    /**
     * Only emptiness is checked for the code.
     */
    private Boolean isCode(String text) {
        return !TextUtils.isEmpty(text);
    }

    @Override
    public void updatePhoneSuccess() {
        ToastUtils.showToast(context, "修改密码成功");
        finish();
    }

    @Override
    public void updatePhoneError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.showToast(context, "获取验证码成功");
    }

    @Override
    public void getCodeError(String msg) {
        // Covers an error arriving before any countdown has been created.
        if (timeCountUtil != null) {
            timeCountUtil.reStart();
        }
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        // Releases the captcha created in initCaptcha before the base class tears the activity
        // down.
        if (captcha != null) {
            captcha.destroy();
        }
        super.onDestroy();
    }
}
