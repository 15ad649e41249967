/*
 * Runs four phone-number screens in one activity, chosen by the "phone_action_type" extra: code
 * login, password login, password reset, and binding a phone to a wx account. init reads the
 * extras into actionType, and checkUI sets which views show and ties the main button's enabled
 * state to live input checks. A press on the main button reads the inputs into phoneNum, password
 * and type, then opens a captcha. Its onValidate callback calls the presenter method for the
 * current actionType. The presenter answers through the view callbacks below, which open
 * VerifyCodeActivity or finish the tracked login activities. Those fields must be set before
 * captcha.validate(), because the callback reads them later.
 */
package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.config.Config;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPhoneActionComponent;
import com.quarefen.app.di.module.PhoneActionModule;
import com.quarefen.app.listener.SoftKeyBoardListener;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PushBean;
import com.quarefen.app.model.user.WxLoginHomeBean;
import com.quarefen.app.presenter.contract.PhoneActionContract;
import com.quarefen.app.presenter.me.PhoneActionPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.country.Country;
import com.quarefen.app.view.country.PickActivity;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.quarefen.app.view.widget.LoadingButton;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Serves as the presenter's view: PhoneActionPresenter is injected as mPresenter and reports
 * results back through the PhoneActionContract.PhoneActionView callbacks.
 */
public class PhoneActionActivity extends NewBaseActivity<PhoneActionPresenter> implements PhoneActionContract.PhoneActionView {


    /**
     * These values are passed in as the "phone_action_type" extra and forwarded to
     * VerifyCodeActivity as "verify_code_type".
     */
    public static final int FAST_LOGIN = 1;//快速登录
    public static final int PWD_LOGIN = 2;//账号密码登录
    public static final int FORGET_PWD = 3;//忘记密码
    /**
     * Bind mode is started by wxIsNotBind, which also passes the "wechat_key" extra that init
     * reads only for this mode.
     */
    public static final int BIND_PHONE = 4;

    CheckBox btnAgree;
    TextView tvLoginTips;
    TextView tvActionBack;
    TextView tvPhone;
    EditText etPhoneFast;
    EditText etPwdFast;
    TextView tvForgetPwd;
    TextView tv_privacy;
    TextView tv_service;
    LoadingButton btnLoginFast;
    TextView btnTypeLogin;
    RelativeLayout llContent;
    RelativeLayout pwdView;
    /**
     * Holds "login" in FAST_LOGIN or "forget" in FORGET_PWD, set just before the captcha opens;
     * getVerifyCode sends it along with the captcha token.
     */
    private String type; //获取验证码的类型
    /**
     * Trimmed phone text captured when the main button is pressed. The captcha callback reads it
     * later and it is forwarded to VerifyCodeActivity, so it must be captured before validate().
     */
    private String phoneNum; //手机号
    private String password; //密码登录密码
    LinearLayout functionView;
    RelativeLayout rlWeixin;
    LinearLayout ll_terms;
    ImageView bntPhoneClean;
    ImageView ivRightClose;
    View phoneLine;
    View pwdLine;

    /**
     * Digits only, with no plus sign; onActivityResult replaces it, and every phone check and
     * request in this class reads it.
     */
    private String area_code = "86";//默认中国区号
    /**
     * Only the btn_type_login click changes it, switching between FAST_LOGIN and PWD_LOGIN;
     * FORGET_PWD and BIND_PHONE stay fixed for the life of the page.
     */
    private int actionType;//1 快速登录  2 密码登录 3 忘记密码 4 绑定手机号
    /**
     * Guards getUser, so only the instance whose rl_weixin click started BaseUtils.wxLogin handles
     * the RxBus string; getUser resets it after one use.
     */
    private boolean isCurrentPage = false;//是否是本页点击的微信登录
    private String weChatKey;//绑定手机号用到
    /**
     * Stored from getBindCodeSuccess and also passed on in the intent to VerifyCodeActivity.
     */
    private int forceBind;//绑定手机号用到
    private NewPointActionBean pointActionBean;
    private Captcha captcha;
    private String skip_from_tag;
    /**
     * Follows the agreement box's checked state through the RxCompoundButton subscription in
     * initView; it gates the FAST_LOGIN, PWD_LOGIN and rl_weixin actions.
     */
    private boolean isCheck = false;

    @Override
    public void init() {
        // ButterKnife.bind wires the @OnClick handler below, so it runs before initView attaches
        // the other listeners.
        ButterKnife.bind(this);
        // Registers getUser for RxBus events; onDestroy unregisters it.
        RxBus.get().register(this);
        // In night mode the status bar is dark with light icons; otherwise it is white with dark
        // icons.
        if (NightModeConfig.getInstance().getNightMode(getApplicationContext())) {
            mImmersionBar.statusBarColor(R.color.color_1D1F23)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.color_white)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        }

        skip_from_tag = getIntent().getStringExtra("from_tag_skip");
        // A missing extra falls back to FAST_LOGIN.
        actionType = getIntent().getIntExtra("phone_action_type", FAST_LOGIN);
        if (actionType == BIND_PHONE) {
            weChatKey = getIntent().getStringExtra("wechat_key");
        }
        // Adding this page to the shared list lets loginSuccess finish every tracked page at once;
        // onDestroy removes it again.
        AppApplication.getAppApplication().mActivityList.add(this);
        initView();
        // No other code in this class makes this row visible, so it stays hidden in every mode.
        rlWeixin.setVisibility(View.GONE);
        btnTypeLogin.setBackgroundResource(R.drawable.bg_gray_new);
    }

    /**
     * Builds the captcha with a listener whose onValidate does the actual request for each mode;
     * onResume calls this, so the captcha is rebuilt on every resume.
     */
    private void initCaptcha() {
        CaptchaListener captchaListener = new CaptchaListener() {

            @Override
            public void onValidate(String result, String validate, String msg) {


                // An empty validate token counts as failure and only shows a toast; a non-empty
                // one is passed to the presenter as proof the challenge was passed.
                if (!TextUtils.isEmpty(validate)) {
                    //验证成功，处理你的逻辑
                    if (actionType == PWD_LOGIN) {
                        // With an empty password nothing is sent and no message is shown.
                        if (!TextUtils.isEmpty(password)) {
                            // cleanToken runs only when getToken returns a non-empty value, so a
                            // stored token is cleared before each new login or code request.
                            if (!TextUtils.isEmpty(UserUtils.getToken(getApplicationContext()))) {
                                UserUtils.cleanToken(getApplicationContext());
                            }
                            mPresenter.pwdLogin(area_code, phoneNum, validate, password);
                        }
                    } else if (actionType == FAST_LOGIN) {
                        if (!TextUtils.isEmpty(UserUtils.getToken(getApplicationContext()))) {
                            UserUtils.cleanToken(getApplicationContext());
                        }
                        // FAST_LOGIN and FORGET_PWD share getVerifyCode and differ only in the
                        // type string set in the click handler.
                        mPresenter.getVerifyCode(phoneNum, area_code, type, validate);
                    } else if (actionType == FORGET_PWD) {
                        if (!TextUtils.isEmpty(UserUtils.getToken(getApplicationContext()))) {
                            UserUtils.cleanToken(getApplicationContext());
                        }
                        mPresenter.getVerifyCode(phoneNum, area_code, type, validate);
                    } else if (actionType == BIND_PHONE) {
                        // Bind mode sends weChatKey instead of the captcha token and type, and
                        // does not clear the stored token.
                        mPresenter.getBindVerifyCode(phoneNum, area_code, weChatKey);
                    }
                } else {
                    //验证失败...

                    Toast.makeText(getApplicationContext(), "验证失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only logged; the user gets no toast.
                Log.e("Captcha", "验证出错，错误码:" + code + " 错误信息:" + msg);
            }

            @Override
            public void onClose() {
                //当用户关闭验证码弹框时，SDK回调

            }

            @Override
            public void onReady() {
                //验证码弹框准备完毕，SDK回调
            }

            @Override
            public void onCancel() {
                //手动取消验证码时，SDK回调


            }
        };

        // Popup mode, with the Chinese language pack and the listener above as the result
        // callback.
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")//在官网申请的captchaId
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)//验证码的类型(弹出式、嵌入式)
                .listener(captchaListener)//验证码回调接口
                .languageType(CaptchaConfiguration.LangType.LANG_ZH_CN)
                .build(this);
        // captcha.validate() calls in the click handler show this instance's challenge, and the
        // result arrives in onValidate.
        captcha = Captcha.getInstance().init(config);
    }

    /**
     * checkUI runs first so the views and the button's enabled stream match actionType before the
     * click listeners exist.
     */
    private void initView() {
        checkUI();
        // Main button: FAST_LOGIN with the agreement box unchecked only shows a toast. With the
        // box checked and a phone that passes checkMobile, the keyboard closes, type becomes
        // "login" and the captcha opens.
        RxView.clicks(btnLoginFast).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                switch (actionType) {
                    case FAST_LOGIN:
                        if (isCheck) {
                            phoneNum = etPhoneFast.getText().toString().trim();
                            boolean phoneValid = checkMobile(area_code, phoneNum);
                            if (phoneValid) {
                                KeyBroadUtil.closeKeybord(etPhoneFast, PhoneActionActivity.this);
                                type = "login";
                                captcha.validate();
                            }
                        } else {
                            ToastUtils.showToast(PhoneActionActivity.this, "请勾选同意《服务协议》和《隐私条款》");
                        }
                        break;
                    // Password mode skips checkMobile here; it relies on the combined phone and
                    // password check in checkUI having enabled the button.
                    case PWD_LOGIN:
                        if (isCheck) {
                            phoneNum = etPhoneFast.getText().toString().trim();
                            password = etPwdFast.getText().toString().trim();
                            KeyBroadUtil.closeKeybord(etPwdFast, PhoneActionActivity.this);
                            captcha.validate();
                        } else {
                            ToastUtils.showToast(PhoneActionActivity.this, "请勾选同意《服务协议》和《隐私条款》");
                        }
                        break;
                    // Reset and bind modes skip the agreement check, because checkUI hides the
                    // terms row in those modes.
                    case FORGET_PWD:
                        phoneNum = etPhoneFast.getText().toString().trim();
                        boolean phoneValid2 = checkMobile(area_code, phoneNum);
                        if (phoneValid2) {
                            KeyBroadUtil.closeKeybord(etPhoneFast, PhoneActionActivity.this);
                            type = "forget";
                            captcha.validate();
                        }
                        break;
                    case BIND_PHONE:
                        phoneNum = etPhoneFast.getText().toString().trim();
                        boolean phoneValid3 = checkMobile(area_code, phoneNum);
                        if (phoneValid3) {
                            KeyBroadUtil.closeKeybord(etPhoneFast, PhoneActionActivity.this);
                            captcha.validate();
                        }
                        break;
                }

            }
        });

        // The underline under each field turns the theme color while it has focus and goes back to
        // the plain color when it loses focus.
        etPhoneFast.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    phoneLine.setBackgroundColor(getResources().getColor(R.color.color_theme));
                } else {
                    phoneLine.setBackgroundColor(getResources().getColor(R.color.color_content_special));
                }
            }
        });
        etPwdFast.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwdLine.setBackgroundColor(getResources().getColor(R.color.color_theme));
                } else {
                    pwdLine.setBackgroundColor(getResources().getColor(R.color.color_content_special));
                }
            }
        });
        // The box is set to isCheck (false) first; RxCompoundButton.checkedChanges emits the
        // current state on subscribe, so isCheck is in sync from the start.
        btnAgree.setChecked(isCheck);
        RxCompoundButton.checkedChanges(btnAgree).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isCheck = aBoolean;
            }
        });//监听同意协议的勾选

    }

    /**
     * Checks length only: "13800000000" (11 characters) passes, while a 10-digit number fails.
     */
    private boolean isPhoneValid(String phone) {
        return phone.length() == 11;
    }

    /**
     * One ButterKnife click handler for every secondary view on the page.
     */
    @OnClick({R.id.tv_phone, R.id.img_right_add_title, R.id.btn_type_login, R.id.tv_forget_pwd, R.id.phone_action_back, R.id.rl_weixin, R.id.tv_service, R.id.tv_privacy, R.id.btn_phone_clean, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This flips the selected flag; isCheck follows the checked state through the
            // subscription in initView instead.
            case R.id.btn_agree:
                if (btnAgree.isSelected()) {
                    btnAgree.setSelected(false);
                } else {
                    btnAgree.setSelected(true);
                }
                break;
            case R.id.btn_phone_clean:
                etPhoneFast.setText("");
                break;
            case R.id.tv_privacy:
                Intent intent5 = new Intent(this, ActivitiesDetitalActivity.class);
                intent5.putExtra("activitiesurl", Config.protocol_agreement);
                startActivity(intent5);
                break;
            case R.id.tv_service:
                Intent intent4 = new Intent(this, ActivitiesDetitalActivity.class);
                intent4.putExtra("activitiesurl", AppApplication.getInstanceApplication().getH5Url() + "protocol.html");
                startActivity(intent4);
                break;
            case R.id.rl_weixin:
                if (isCheck) {
                    isCurrentPage = true;
                    BaseUtils.wxLogin(this);
                } else {
                    ToastUtils.showToast(this, "请勾选同意《服务协议》和《隐私条款》");
                }
                break;
            case R.id.phone_action_back:
                finish();
                break;
            // Only code and password modes switch, and entering password mode logs
            // "phone_login_show" with p1 set to skip_from_tag. In the other modes checkUI hides
            // this button.
            case R.id.btn_type_login:
                if (actionType == FAST_LOGIN) {
                    actionType = PWD_LOGIN;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("p1", skip_from_tag);
                    StatisticsUtils.onEventObject(getApplicationContext(), "phone_login_show", map);
                } else if (actionType == PWD_LOGIN) {
                    actionType = FAST_LOGIN;
                }

                // checkUI reapplies the views and subscribes a new validity stream for the new
                // mode.
                checkUI();
                break;
            // Reset opens a new instance of this activity in FORGET_PWD mode, and this page stays
            // open underneath.
            case R.id.tv_forget_pwd:
                Intent intent1 = new Intent(this, PhoneActionActivity.class);
                intent1.putExtra("phone_action_type", FORGET_PWD);
                startActivity(intent1);
                break;
            case R.id.img_right_add_title:
                finish();
                break;
            case R.id.tv_phone:
                showDialogAreaCode();
                break;
        }
    }

    /**
     * 选择区号
     */
    private void showDialogAreaCode() {
        // Request code 111 is matched in onActivityResult.
        Intent intent = new Intent(getApplicationContext(), PickActivity.class);
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a picked country with code 852 sets area_code to "852" and the label to "+852";
        // a cancelled pick keeps the old code.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // 区号选择结果
            Country country = Country.fromJson(data.getStringExtra("country"));
            area_code = String.valueOf(country.code);
            tvPhone.setText("+" + country.code);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the page leaves the foreground.
        KeyBroadUtil.closeKeybord(etPhoneFast, this);
    }

    @Override
    public void onDestroy() {
        // Undoes the RxBus registration and the list entry added in init.
        RxBus.get().unregister(this);
        AppApplication.getAppApplication().mActivityList.remove(this);
        super.onDestroy();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and a module holding this view, and
        // injects mPresenter.
        DaggerPhoneActionComponent.builder().appComponent(appComponent).phoneActionModule(new PhoneActionModule(this))
                .build().inject(this);
    }


    /**
     * 手机号检验
     *
     * @param code  地区
     * @param phone 手机号
     * @return 手机号是否合法
     */
    private boolean checkMobile(String code, String phone) {
        // VerificationUtils.checkPhone returns an empty string for a valid number. Otherwise the
        // message is toasted and false stops the caller before the captcha.
        String info = VerificationUtils.checkPhone(code, phone);
        if (TextUtils.isEmpty(info)) {
            return true;
        } else {
            ToastUtils.showToast(getApplicationContext(), info);
            return false;
        }
    }

    /**
     * Sets each mode's visibility and labels, then subscribes the main button's enabled state to
     * input checks. textChanges emits the current text on subscribe, so the button state is right
     * at once.
     */
    private void checkUI() {
        switch (actionType) {
            case FAST_LOGIN:
                pwdView.setVisibility(View.GONE);
                pwdLine.setVisibility(View.GONE);
                tvLoginTips.setVisibility(View.VISIBLE);
                tvActionBack.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.GONE);
                btnLoginFast.setText("获取验证码");
                btnTypeLogin.setText("账号密码登录");
                RxTextView.textChanges(etPhoneFast)
                        .map(new Func1<CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence charSequence) {
                                // Uses area_code as it is at each keystroke, so changing the
                                // region affects the next check.
                                return VerificationUtils.newMatcherPhoneNum(area_code, charSequence.toString());
                            }
                        }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Valid input enables the button with white text and shows the clear icon.
                        // Invalid input hides the icon only when the field is empty, so partial
                        // input keeps its icon.
                        RxView.enabled(btnLoginFast).call(aBoolean);
                        if (aBoolean) {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_white));
                            bntPhoneClean.setVisibility(View.VISIBLE);
                        } else {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                            if (etPhoneFast.getText().toString().length() == 0) {
                                bntPhoneClean.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case PWD_LOGIN:
                pwdView.setVisibility(View.VISIBLE);
                pwdLine.setVisibility(View.VISIBLE);
                tvLoginTips.setVisibility(View.INVISIBLE);
                tvActionBack.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.VISIBLE);
                btnLoginFast.setText("登录");
                btnTypeLogin.setText("验证码登录");
                // combineLatest re-checks both fields whenever either changes; the button enables
                // only when the phone matches the region and checkPwd accepts the trimmed
                // password.
                Observable.combineLatest(RxTextView.textChanges(etPhoneFast),
                        RxTextView.textChanges(etPwdFast), new Func2<CharSequence, CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence charSequence, CharSequence charSequence2) {
                                return VerificationUtils.newMatcherPhoneNum(area_code, charSequence.toString().trim()) &&
                                        VerificationUtils.checkPwd(charSequence2.toString().trim());
                            }
                        }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RxView.enabled(btnLoginFast).call(aBoolean);
                        if (aBoolean) {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_white));
                            bntPhoneClean.setVisibility(View.VISIBLE);
                        } else {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                            if (etPhoneFast.getText().toString().length() == 0) {
                                bntPhoneClean.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case FORGET_PWD:
                pwdView.setVisibility(View.GONE);
                pwdLine.setVisibility(View.GONE);
                tvLoginTips.setVisibility(View.VISIBLE);
                // Reset mode shows the back text instead of the close icon and hides the mode
                // switch and terms with INVISIBLE, so the layout keeps its space.
                tvLoginTips.setText("通过验证注册手机号即可重新设置新密码");
                tvActionBack.setVisibility(View.VISIBLE);
                ivRightClose.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.GONE);
                btnLoginFast.setText("获取验证码");
                btnTypeLogin.setVisibility(View.GONE);
                functionView.setVisibility(View.INVISIBLE);
                ll_terms.setVisibility(View.INVISIBLE);
                RxTextView.textChanges(etPhoneFast)
                        .map(new Func1<CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence charSequence) {
                                return VerificationUtils.newMatcherPhoneNum(area_code, charSequence.toString());
                            }
                        }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RxView.enabled(btnLoginFast).call(aBoolean);
                        if (aBoolean) {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_white));
                            bntPhoneClean.setVisibility(View.VISIBLE);
                        } else {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                            if (etPhoneFast.getText().toString().length() == 0) {
                                bntPhoneClean.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
            case BIND_PHONE:
                pwdView.setVisibility(View.GONE);
                pwdLine.setVisibility(View.GONE);
                tvLoginTips.setVisibility(View.VISIBLE);
                // Bind mode uses the same layout as reset, with its own tip text.
                tvLoginTips.setText("依《中华人民共和国网络安全法》要求，请输入手机号完成实名验证");
                tvActionBack.setVisibility(View.VISIBLE);
                ivRightClose.setVisibility(View.GONE);
                tvForgetPwd.setVisibility(View.GONE);
                btnLoginFast.setText("获取验证码");
                btnTypeLogin.setVisibility(View.GONE);
                functionView.setVisibility(View.INVISIBLE);
                ll_terms.setVisibility(View.INVISIBLE);
                RxTextView.textChanges(etPhoneFast)
                        .map(new Func1<CharSequence, Boolean>() {
                            @Override
                            public Boolean call(CharSequence charSequence) {
                                return VerificationUtils.newMatcherPhoneNum(area_code, charSequence.toString());
                            }
                        }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RxView.enabled(btnLoginFast).call(aBoolean);
                        if (aBoolean) {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_white));
                            bntPhoneClean.setVisibility(View.VISIBLE);
                        } else {
                            btnLoginFast.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                            if (etPhoneFast.getText().toString().length() == 0) {
                                bntPhoneClean.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard listener and the captcha are set up again each
        // time.
        addListener();
        initCaptcha();
    }

    private void addListener() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Only the login modes hide the function row and terms while the keyboard is up
                // and show them again when it closes; reset and bind modes already keep them
                // INVISIBLE.
                if (actionType == FAST_LOGIN || actionType == PWD_LOGIN) {
                    functionView.setVisibility(View.GONE);
                    functionView.requestLayout();
                    ll_terms.setVisibility(View.GONE);
                    ll_terms.requestLayout();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (actionType == FAST_LOGIN || actionType == PWD_LOGIN) {
                    functionView.setVisibility(View.VISIBLE);
                    functionView.requestLayout();
                    ll_terms.setVisibility(View.VISIBLE);
                    ll_terms.requestLayout();
                }
            }
        });
    }

    /**
     * Receives a code string over RxBus and starts the token exchange only if this page began the
     * wx login, so other open instances ignore it.
     */
    @Subscribe
    public void getUser(String code) {
        if (isCurrentPage) {
            //微信登录回调
            mPresenter.getToken(code);
            isCurrentPage = false;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    /**
     * When skip_from_tag is "main_point", AssetsWebActivity opens at the activity success page
     * first. Every branch then finishes all tracked pages, shows a toast and posts a PushBean with
     * the stored clientid, defaulting to "", over EventBus.
     */
    @Override
    public void loginSuccess() {
        // Null and empty tags both take the plain finish-all branch.
        if (skip_from_tag != null && !TextUtils.isEmpty(skip_from_tag)) {
            if (skip_from_tag.equals("main_point")) {
                // 回到活动页面
                Intent intent = new Intent(this, AssetsWebActivity.class);
                String url = AppApplication.getInstanceApplication().getH5Url() + "activity.html#/getSuccess";
                intent.putExtra("article_url", url);
                startActivity(intent);
                for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                    activity.finish();
                }
            } else {
                for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                    activity.finish();
                }
            }
        } else {
            for (Activity activity : AppApplication.getAppApplication().mActivityList) {
                activity.finish();
            }
        }
        ToastUtils.showToast(PhoneActionActivity.this, getResources().getString(R.string.login_success));
        //重新同步clientid到后台
        PushBean pb = new PushBean();
        pb.setClientid(SharedPreferencesUtil.getInstance(this).getString("clientid", ""));
        EventBus.getDefault().post(pb);

    }

    /**
     * A code was sent for login or reset; VerifyCodeActivity gets the mode, phone, region and skip
     * tag so it can finish the flow.
     */
    @Override
    public void getverfiyCodeSuccess() {
        ToastUtils.showToast(PhoneActionActivity.this, getResources().getString(R.string.send_verify_code_success));
        Intent intent = new Intent(this, VerifyCodeActivity.class);

        Log.d("fuwei", "actionType = " + actionType);
        intent.putExtra("from_tag_skip", skip_from_tag);
        intent.putExtra("verify_code_type", actionType);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("area_code", area_code);
        startActivity(intent);
    }

    @Override
    public void getgetverfiyCodeError(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void checkPhoneError() {

    }

    @Override
    public void loginError(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void getTokenSuccess(String token, NewPointActionBean actionBean) {
        pointActionBean = actionBean;
        mPresenter.getTokenUserInfo(token);
    }

    @Override
    public void getToeknError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * The wx account has no phone, so a new instance opens in BIND_PHONE mode with the wechat_key
     * from the response.
     */
    @Override
    public void wxIsNotBind(WxLoginHomeBean bean) {
        ToastUtils.showToast(this, bean.getMessage());
        String wechat_key = bean.getData().getWechat_key();
        Intent intent = new Intent(this, PhoneActionActivity.class);
        intent.putExtra("phone_action_type", BIND_PHONE);
        intent.putExtra("wechat_key", wechat_key);
        startActivity(intent);
    }

    @Override
    public void getBindCodeFail(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void getBindCodeSuccess(int forceBind, String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
        this.forceBind = forceBind;
        Intent intent = new Intent(this, VerifyCodeActivity.class);
        intent.putExtra("verify_code_type", actionType);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("area_code", area_code);
        intent.putExtra("forceBind", forceBind);
        intent.putExtra("weChatKey", weChatKey);
        startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_fast_login;
    }

    @Override
    public void showError(String errormsg) {

    }

}
