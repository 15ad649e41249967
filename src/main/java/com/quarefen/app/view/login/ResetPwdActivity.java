/*
 * Final step of the forgotten-password flow. The code, phone and area code arrive as Intent
 * extras, the user types a new password twice, and SettingPwdPresenter.updatePwd is called with
 * type "forget". Two text-change streams set the OK button's enabled state and colour. Its click
 * handler then re-checks emptiness, length 8–24 and equality. The presenter answers through the
 * ISettingPwdView callbacks. On success every activity in the application's mActivityList is
 * finished and PhoneActionActivity is started, so this screen joins that list in initView and
 * leaves it in onDestroy.
 */
package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerResetPwdComponent;
import com.quarefen.app.di.module.SettingPwdModule;
import com.quarefen.app.presenter.contract.SettingPwdContract;
import com.quarefen.app.presenter.me.SettingPwdPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.widget.LoadingButton;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func2;

public class ResetPwdActivity extends NewBaseActivity<SettingPwdPresenter> implements SettingPwdContract.ISettingPwdView {


    private Context context;

    private String code;
    private String phone;
    private String area_code;
    /**
     * Sent unchanged as the last updatePwd argument; SettingPwdActivity sends "updatePassword"
     * through the same presenter method.
     */
    private String type = "forget";

    /**
     * ResetPwdActivity_ViewBinding writes these package-private fields, and initView dereferences
     * all but restPwdBack, so binding must happen before init runs.
     */
    EditText etOnePwd;
    View mLineOne;
    View mLineConfirm;
    EditText etConfirmPwd;
    TextView restPwdBack;
    LoadingButton btnOk;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter, which the OK click handler calls, with a SettingPwdModule built
        // around this view so the presenter can report back here.
        DaggerResetPwdComponent
                .builder()
                .appComponent(appComponent)
                .settingPwdModule(new SettingPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        context = this;

        mImmersionBar.statusBarColor(R.color.color_back)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        // Registered so that updatePhoneSuccess can finish this screen together with every other
        // listed one; onDestroy removes it again.
        AppApplication.getAppApplication().mActivityList.add(this);

        // A missing extra yields null; a null or empty code makes every OK click show the
        // empty-input toast instead of calling the presenter, while phone and area_code are passed
        // on as they are.
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        area_code = getIntent().getStringExtra("area_code");

        // combineLatest waits until both fields have emitted, and RxBinding's textChanges emits
        // the current text on subscribe, so the button state is set at once.
        Observable.combineLatest(
                RxTextView.textChanges(etOnePwd),
                RxTextView.textChanges(etConfirmPwd),
                new Func2<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence onePwd, CharSequence confirmPwd) {

                // Equality is not tested here, so two different valid passwords enable the button
                // and the click handler rejects them instead.
                return VerificationUtils.checkPwd(onePwd.toString().trim()) && VerificationUtils.checkPwd(confirmPwd.toString().trim());
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // White text marks the enabled state, the sub-content colour the disabled one.
                RxView.enabled(btnOk).call(aBoolean);
                if (aBoolean){
                    btnOk.setTextColor(getResources().getColor(R.color.color_white));
                }else {
                    btnOk.setTextColor(getResources().getColor(R.color.color_new_sub_content));
                }
            }
        });

        RxView.clicks(btnOk).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String confirmPwdStr = etConfirmPwd.getText().toString().trim();
                String onePwdStr = etOnePwd.getText().toString().trim();
                // Checks run in order: empty input, then length, then equality, and only the first
                // failure's toast shows; for example "abc" twice passes the first check but shows
                // the 8–24 length toast.
                if (!TextUtils.isEmpty(confirmPwdStr) && !TextUtils.isEmpty(onePwdStr) && !TextUtils.isEmpty(code)) {
                    // Length is measured after trim, so "  12345678  " counts as 8 characters and
                    // passes.
                    if (confirmPwdStr.length() >= 8 && confirmPwdStr.length() <= 24
                            && onePwdStr.length() >= 8 && onePwdStr.length() <= 24) {
                        if (confirmPwdStr.equals(onePwdStr)) {
                            //密码正确
                            mPresenter.updatePwd(phone, area_code, confirmPwdStr, code,type);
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

        // Each field recolours its own underline view: theme colour while focused, the special
        // content colour otherwise.
        etOnePwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点时
                if (hasFocus) {
                    mLineOne.setBackgroundColor(getResources().getColor(R.color.color_theme));
                } else {
                    //失去焦点时
                    mLineOne.setBackgroundColor(getResources().getColor(R.color.color_content_special));
                }
            }
        });
        etConfirmPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点时
                if (hasFocus) {
                    mLineConfirm.setBackgroundColor(getResources().getColor(R.color.color_theme));
                } else {
                    //失去焦点时
                    mLineConfirm.setBackgroundColor(getResources().getColor(R.color.color_content_special));
                }
            }
        });
    }

    /**
     * This screen never calls getCode, so the code callbacks do nothing.
     */
    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeError(String message) {

    }

    @Override
    public void updatePhoneSuccess() {
        ToastUtils.showToast(context, "设置密码成功");
        // The list still holds this activity; finish() only schedules destruction, and onDestroy
        // removes entries later, so the loop does not modify the list it walks.
        for (Activity ac : AppApplication.getAppApplication().mActivityList) {
            ac.finish();
        }
        startActivity(new Intent(this, PhoneActionActivity.class));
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
        // Keeps the shared list from holding this destroyed activity, which a later success would
        // otherwise finish again.
        AppApplication.getAppApplication().mActivityList.remove(this);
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

    /**
     * Called from the binding's debounced listener on the back view; only reset_pwd__back is
     * handled, and it closes this screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_pwd__back:
                finish();
                break;
        }
    }
}
