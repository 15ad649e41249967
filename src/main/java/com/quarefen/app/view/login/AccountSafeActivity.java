/*
 * Runs the account-and-security screen. On every resume it reloads the cached user record through
 * UserUtils and uses it to refresh the phone number, the password label and the WeChat switch. The
 * row handlers, set up once in init, read that same state to choose between the bind-phone,
 * update-phone, set-password, update-password and cancellation screens. Binding WeChat starts when
 * the user turns the switch on. A String later posted on RxBus reaches getUser, which passes it to
 * the presenter's bindWechat, and the presenter answers through bindWxSuccess or bindWxError. init
 * registers the activity on RxBus and in the application's activity list, and onDestroy removes it
 * from both.
 */
package com.quarefen.app.view.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAccountSafeComponent;
import com.quarefen.app.di.module.AccountSafeModule;
import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.presenter.contract.AccountSafeContract;
import com.quarefen.app.presenter.me.AccountSafePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.me.CancellationAccountActivity;

import rx.functions.Action1;

/**
 * 账号安全
 */
public class AccountSafeActivity extends NewBaseActivity<AccountSafePresenter> implements AccountSafeContract.IAccountSafeView {
    /**
     * AccountSafeActivity_ViewBinding assigns these view fields from layout ids, and its unbind
     * sets them back to null.
     */
    ImageView iv_back;
    TextView tv_title_name;
    TextView tvPhoneNumber;
    RelativeLayout rlPhoneNumber;
    SwitchCompat switchWeChat;
    RelativeLayout rlWechat;
    TextView tvPwd;
    RelativeLayout rlPwd;
    /**
     * Copied from the cached user in onResume. Null or empty means no phone is bound: the phone
     * row then opens BIndPhoneActivity, and if WeChat is bound the password row is blocked.
     */
    private String phone;
    /**
     * 1 means a password exists and 0 means none. Any other value leaves the password label as it
     * was in onResume.
     */
    private int is_set_password;
    /**
     * 1 means WeChat is bound; any other value shows the switch as off.
     */
    private int is_bind_wechat;
    private Context context;
    private String area_code;
    RelativeLayout rlLogoff;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component, handing this activity to AccountSafeModule as the view, and
        // injects this activity's dependencies.
        DaggerAccountSafeComponent
                .builder()
                .appComponent(appComponent)
                .accountSafeModule(new AccountSafeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // getUser only receives bus events while the activity is registered; onDestroy undoes this
        // together with the activity-list entry.
        RxBus.get().register(this);
        AppApplication.getAppApplication().mActivityList.add(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume so that changes made in the screens opened from here show when
        // the user returns. With no cached user, all views keep their previous state.
        QuarefenUserHomeBean quarefenUserBean = UserUtils.getQuareFenUserInfo(this);
        if (quarefenUserBean == null) return;
        is_set_password = quarefenUserBean.getUser().getIs_set_password();
        is_bind_wechat = quarefenUserBean.getUser().getIs_bind_wechat();

        phone = quarefenUserBean.getUser().getPhone();
        area_code = quarefenUserBean.getUser().getArea_code();
        if (phone != null && !TextUtils.isEmpty(phone)) {
            tvPhoneNumber.setText(phone);
        }


        if (is_set_password == 1) {
            tvPwd.setText(getResources().getString(R.string.update_pwd));

        } else if (is_set_password == 0) {
            tvPwd.setText(getResources().getString(R.string.no_setting_pwd));
        }

        // The open track set here is replaced by the closed one inside setGetPush when WeChat is
        // unbound. For example, is_bind_wechat 0 leads to setGetPush(false): the switch is
        // unchecked with the close track.
        switchWeChat.setThumbResource(R.drawable.switchcompat_ponit_icon);
        switchWeChat.setTrackResource(R.drawable.switchcompat_open_icon);
        if (is_bind_wechat != 1) {
            setGetPush(false);
        } else {
            setGetPush(true);
        }
    }

    private void initData() {

    }

    private void initView() {
        context = this;
        tv_title_name.setText("账号与安全");
        rlLogoff.setVisibility(View.VISIBLE);
        RxView.clicks(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(rlPhoneNumber).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // TextUtils.isEmpty treats null and "" alike, so both open the bind screen.
                // Otherwise the current number and area code go as extras to UpdatePhoneActivity.
                if (TextUtils.isEmpty(phone)) {
                    //绑定手机号
                    Intent intent = new Intent(context, BIndPhoneActivity.class);
                    startActivity(intent);

                } else {
                    //修改手机号
                    Intent intent = new Intent(context, UpdatePhoneActivity.class);
                    intent.putExtra("phone_numebr", phone);
                    intent.putExtra("areacode", area_code);
                    startActivity(intent);
                }
            }
        });
        RxView.clicks(rlPwd).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // An account bound to WeChat with no phone may not set a password. Otherwise the
                // password flag is read fresh from the cache rather than from the onResume copy;
                // if no user is cached, nothing opens.
                if (is_bind_wechat == 1 && TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(context, "请绑定手机号后再设置密码");
                } else {
                    QuarefenUserHomeBean quarefenUserBean = UserUtils.getQuareFenUserInfo(context);
                    if (quarefenUserBean != null) {
                        is_set_password = quarefenUserBean.getUser().getIs_set_password();
                        if (is_set_password == 1) {
                            //修改密码
                            Intent intent = new Intent(context, UpdatePwdActivity.class);
                            startActivity(intent);
                        } else {
                            //设置密码
                            Intent intent = new Intent(context, SettingPwdActivity.class);
                            startActivity(intent);

                        }
                    }
                }
            }
        });
        RxView.clicks(rlLogoff).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(getApplicationContext(), CancellationAccountActivity.class);
                startActivity(intent);
            }
        });
        switchWeChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed separates a real tap from the programmatic setChecked calls in
                // setGetPush, so refreshing the switch in onResume never starts a login or shows
                // the toast.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        QuarefenUserHomeBean quarefenUserBean = UserUtils.getQuareFenUserInfo(context);
                        // The login starts only if the cached user is not already bound; turning
                        // the switch on while bound does nothing.
                        if (quarefenUserBean != null && quarefenUserBean.getUser().getIs_bind_wechat() != 1) {
                            BaseUtils.wxLogin(context);
                        }
                    } else {
                        // Unbinding is not offered: turning the switch off forces it back on and
                        // shows a toast.
                        switchWeChat.setChecked(true);
                        ToastUtils.showToast(AccountSafeActivity.this, "暂不支持解绑操作");
                    }
                }
            }
        });

    }

    /**
     * Sets the WeChat switch's checked state and the matching open or closed track drawable,
     * keeping the two in step.
     */
    private void setGetPush(boolean isGetPush) {
        switchWeChat.setChecked(isGetPush);
        if (!isGetPush) {
            switchWeChat.setTrackResource(R.drawable.switchcompat_close_icon);
        } else {
            switchWeChat.setTrackResource(R.drawable.switchcompat_open_icon);
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_account_safe;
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

    /**
     * The presenter calls this after a successful bindWechat; the switch is shown as bound.
     */
    @Override
    public void bindWxSuccess(LoginBean userBean) {
        setGetPush(true);
    }

    /**
     * On a failed bind the switch is turned off, the message is shown, and MergeAccountActivity
     * opens in ACTION_PHONE_WX mode.
     */
    @Override
    public void bindWxError(String m) {
        setGetPush(false);
        ToastUtils.showToast(context, m);
        Intent intent = new Intent(this, MergeAccountActivity.class);
        intent.putExtra("actionType", MergeAccountActivity.ACTION_PHONE_WX);
        startActivity(intent);

    }

    /**
     * Takes String events posted on RxBus between init and onDestroy and passes each to the
     * presenter to bind WeChat.
     */
    @Subscribe
    public void getUser(String data) {
        mPresenter.bindWechat(data);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no bus event reaches this activity during or
        // after its teardown.
        RxBus.get().unregister(this);
        AppApplication.getAppApplication().mActivityList.remove(this);
        super.onDestroy();
    }
}
