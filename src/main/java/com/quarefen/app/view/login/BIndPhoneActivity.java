/*
 * Runs the bind-phone screen. The user picks an area code, enters a number, passes a captcha to
 * get an SMS code, then submits the number and code to bind them. Requesting a code follows a
 * fixed chain: the get-code click stores the number and creates the countdown, then starts captcha
 * validation. A passing onValidate starts the countdown and asks the presenter for a "bind" code,
 * and the presenter answers through getCodeSuccess or getCodeError. The bind button is enabled
 * only while the phone field is non-empty and the code has at least four characters. Its result
 * comes back through bindSuccess, which closes the screen, or bindError.
 */
package com.quarefen.app.view.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerBIndPhoneComponent;
import com.quarefen.app.di.module.BIndPhoneModule;
import com.quarefen.app.model.user.AreaCodeCategoryBean;
import com.quarefen.app.presenter.contract.BIndPhoneContract;
import com.quarefen.app.presenter.me.BindPhonePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.TimeCountUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.widget.LoadingButton;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * 绑定手机号
 */
public class BIndPhoneActivity extends NewBaseActivity<BindPhonePresenter> implements BIndPhoneContract.IBindPhoneView {
    /**
     * BIndPhoneActivity_ViewBinding assigns these view fields from layout ids.
     */
    ImageView iv_back;
    TextView tv_title_name;
    TextView tvSelectArea;
    View viewPhone;
    EditText etPhone;
    EditText etVerifyCode;
    TextView tvGetVerifyCode;
    LoadingButton btnBind;
    private Context context;
    /**
     * Raw area-code string sent with both getCode and bindPhone. It starts as "86" and is replaced
     * whenever the picker returns an item.
     */
    private String area_code = "86";
    /**
     * The number captured when a code was requested; onValidate sends the code request for this
     * value.
     */
    private String phone;
    /**
     * Created anew on each valid get-code click, before the captcha runs, so that onValidate and
     * getCodeError find it in place.
     */
    private TimeCountUtil timeCountUtil;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component, handing this activity to BIndPhoneModule as the view, and
        // injects this activity's dependencies.
        DaggerBIndPhoneComponent
                .builder()
                .appComponent(appComponent)
                .bIndPhoneModule(new BIndPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initView();
        initCaptcha();
    }

    private Captcha captcha;

    /**
     * Builds the captcha once per activity. Only the get-code click triggers it, and only
     * onValidate and onError act on its callbacks.
     */
    private void initCaptcha() {
        CaptchaListener listener = new CaptchaListener() {

            @Override
            public void onReady() {

            }

            @Override
            public void onValidate(String result, String validate, String message) {
                // An empty validate value means the check did not pass, so no code is requested
                // and the countdown does not start.
                if (!TextUtils.isEmpty(validate)) {
                    timeCountUtil.start();
                    mPresenter.getCode(phone, area_code, "bind", validate);

                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg);

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onClose() {

            }
        };
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(listener)
                .build(this);
        captcha = Captcha.getInstance().
                init(configuration);


    }

    private void initView() {
        context = this;
        tv_title_name.setText("绑定手机号");
        BaseUtils.setEditTextShowSoftKeyboard(this, etPhone);
        RxView.clicks(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        Observable<CharSequence> phoneObservable = RxTextView.textChanges(etPhone);
        Observable<CharSequence> codeNumObservable = RxTextView.textChanges(etVerifyCode);
        // RxTextView.textChanges emits the current text on subscribe, so this runs at once and the
        // button starts disabled while both fields are empty. For example, code "123" yields false
        // and "1234" yields true, given a non-empty phone.
        Observable.combineLatest(codeNumObservable, phoneObservable, new Func2<CharSequence, CharSequence, Boolean>() {

            @Override
            public Boolean call(CharSequence code, CharSequence phone) {
                return isPhone(phone.toString()) && isCode(code.toString());
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                RxView.enabled(btnBind).call(aBoolean);
                if (aBoolean) {
                    btnBind.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    btnBind.setTextColor(getResources().getColor(R.color.color_new_sub_content));

                }
            }
        });
        // The get-code link is enabled and shown in the theme color whenever the phone field is
        // non-empty, whatever the code field holds.
        phoneObservable.map(new Func1<CharSequence, String>() {
            @Override
            public String call(CharSequence charSequence) {
                return charSequence.toString();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String phone) {
                if (!TextUtils.isEmpty(phone)) {
                    RxView.enabled(tvGetVerifyCode).call(true);
                    tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_theme));
                } else {
                    RxView.enabled(tvGetVerifyCode).call(false);
                    tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                }
            }
        });


        RxView.clicks(tvGetVerifyCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Stored in the field because the captcha callback runs later and sends the code
                // request for this number.
                phone = etPhone.getText().toString().trim();

                if (isPhone(phone)) {
                    timeCountUtil = new TimeCountUtil(1000, tvGetVerifyCode);
                    captcha.validate();

                } else {
                    // Reached only when the trimmed text is empty, e.g. a field of spaces, since
                    // the link is disabled for an empty field.
                    ToastUtils.showToast(context, "输入不能为空");
                }
            }
        });

        RxView.clicks(tvSelectArea).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showAreaPopu();
            }
        });
        RxView.clicks(btnBind).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reads both fields again at tap time rather than reusing the stored phone, and
                // sends them with the saved token and area_code. If any of the three is empty, a
                // toast shows instead of a request.
                String token = UserUtils.getToken(context);
                String phone = etPhone.getText().toString().trim();
                String code = etVerifyCode.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(area_code)) {
                    mPresenter.bindPhone(token, phone, code, area_code);
                } else {
                    ToastUtils.showToast(context, "输入不能为空");
                }
            }
        });

    }

    private void showAreaPopu() {
        SinglePicker<AreaCodeCategoryBean> picker = BaseUtils.onSinglePicker(this);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<AreaCodeCategoryBean>() {
            @Override
            public void onItemPicked(int index, AreaCodeCategoryBean item) {
                // area_code keeps the picker's raw string for requests, while the label shows it
                // parsed as an int, which drops leading zeros: "086" would display as "+86".
                area_code = item.getArea_code();
                int code = Integer.parseInt(item.getArea_code());
                tvSelectArea.setText("+" + code);
            }
        });
    }

    /**
     * Checks length only: any text of four or more characters passes, e.g. "12a4".
     */
    private boolean isCode(String code) {
        if (code.length() >= 4) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Checks only for non-empty text. The bind check above passes untrimmed text, so a field of
     * spaces counts as a phone there, while the get-code click trims first and rejects it.
     */
    private boolean isPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getCodeSuccess() {
        ToastUtils.showToast(context, "获取验证码成功");
    }

    @Override
    public void getCodeError(String m) {
        // The null check covers an error arriving before any countdown has been created.
        if (timeCountUtil != null) {
            timeCountUtil.reStart();
        }
        ToastUtils.showToast(context, m);
    }

    @Override
    public void bindError(String str) {
        ToastUtils.showToast(context, str);
    }

    @Override
    public void bindSuccess() {
        finish();
        ToastUtils.showToast(context, "绑定手机号成功");
    }

    @Override
    protected void onDestroy() {
        // Releases the captcha before super.onDestroy tears down the activity it was built with.
        if (captcha != null) {
            captcha.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }
}
