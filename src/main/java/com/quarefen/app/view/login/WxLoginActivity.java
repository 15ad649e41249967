/*
 * Starts a WeChat login as soon as the screen opens, then uses the key that comes back over RxBus
 * to fetch a token and then user info through the presenter. Success closes every activity in the
 * application's shared list, optionally opening a success web page first, and posts the push
 * client id on EventBus. An account with no bound phone is sent to the phone screen in bind mode
 * with its WeChat key. A token error or a login-failure event closes the flow.
 */
package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerPhoneActionComponent;
import com.quarefen.app.di.module.PhoneActionModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PushBean;
import com.quarefen.app.model.event.WxLoginFailEvent;
import com.quarefen.app.model.user.WxLoginHomeBean;
import com.quarefen.app.presenter.contract.PhoneActionContract;
import com.quarefen.app.presenter.me.PhoneActionPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatusBarUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerificationUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.netease.nis.captcha.Captcha;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录入口
 */
public class WxLoginActivity extends NewBaseActivity<PhoneActionPresenter> implements PhoneActionContract.PhoneActionView {
    public final static int FAST_LOGIN = 1;  //快速登陆
    public final static int PWD_LOGIN = 2;  //密码登陆
    public final static int FORGET_PWD = 3;  //忘记密码
    public final static int BIND_PHONE = 4;  //绑定手机
    /**
     * May stay null when the extra is absent; loginSuccess checks for null and empty alike.
     */
    private String skip_from_tag;

    private int actionType;
    private NewPointActionBean pointActionBean;
    private String type;  //接口需要的type
    private int forceBind;  //后台返回的是否强制绑定  0:否，1:是
    private String weChatKey;  //微信登录的key

    private Captcha captcha;

    /**
     * Set when the WeChat request starts and cleared by the first key received, so only one token
     * request is made per screen.
     */
    private boolean isCurrentPage = false;

    @Override
    public int setLayout() {
        return R.layout.activity_wx_login;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Registering here lets getUser and wxLoginFail receive RxBus events, and onDestroy
        // unregisters.
        RxBus.get().register(this);
        StatusBarUtils.setStatusBarHideBackground(this,true);
        // Joins the shared list so that a login success or a token error can finish this screen
        // along with the others.
        AppApplication.getAppApplication().mActivityList.add(this);
        skip_from_tag = getIntent().getStringExtra("from_tag_skip");
        initView();
    }


    private void initView() {
        // The flag must be set before the WeChat request so that the key which comes back is
        // accepted.
        isCurrentPage = true;
        BaseUtils.wxLogin(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        AppApplication.getAppApplication().mActivityList.remove(this);
        super.onDestroy();
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPhoneActionComponent.builder()
                .appComponent(appComponent)
                .phoneActionModule(new PhoneActionModule(this))
                .build()
                .inject(this);
    }




    @Override
    public void showError(String msg) {
    }

    private boolean checkMobile(String phone,String areaCode){
        String errorMsg = VerificationUtils.checkPhone(phone,areaCode);
        if (TextUtils.isEmpty(errorMsg)){
            return true;
        }else {
            ToastUtils.showToast(getApplicationContext(),errorMsg);
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives every String posted on RxBus; a key that arrives after the first one, or when no
     * request was started here, is ignored.
     */
    @Subscribe
    public void getUser(String key){
        if (isCurrentPage){
            mPresenter.getToken(key);
            isCurrentPage = false;
        }
    }

    @Override
    public void loginSuccess() {
        // All branches finish every listed activity, and the main_point source also opens the
        // success web page first.
        if (skip_from_tag != null && !TextUtils.isEmpty(skip_from_tag)){
            if (skip_from_tag.equals("main_point")){
                Intent intent = new Intent(WxLoginActivity.this, AssetsWebActivity.class);
                intent.putExtra("article_url",AppApplication.getInstanceApplication().getH5Url()+"activity.html#/getSuccess");
                startActivity(intent);
                for (Activity activity : AppApplication.getAppApplication().mActivityList){
                    activity.finish();
                }
            }else {
                for (Activity activity : AppApplication.getAppApplication().mActivityList){
                    activity.finish();
                }
            }
        }else {
            for (Activity activity : AppApplication.getAppApplication().mActivityList){
                activity.finish();
            }
        }
        // The toast is shown after the finish calls, which only mark the activities for closing.
        ToastUtils.showToast(WxLoginActivity.this,getResources().getString(R.string.login_success));
        PushBean pushBean = new PushBean();
        // An empty client id is posted when none has been stored.
        pushBean.setClientid(SharedPreferencesUtil.getInstance(WxLoginActivity.this).getString("clientid",""));
        EventBus.getDefault().post(pushBean);
    }

    @Override
    public void getverfiyCodeSuccess() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getgetverfiyCodeError(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }



    @Override
    public void loginError(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void checkPhoneError() {

    }

    @Override
    public void getTokenSuccess(String token, NewPointActionBean actionBean) {
        // The action bean is kept, and the token goes straight into the user-info request.
        pointActionBean = actionBean;
        mPresenter.getTokenUserInfo(token);
    }

    @Override
    public void getToeknError(String msg) {
        ToastUtils.showToast(WxLoginActivity.this,msg);
        // A token failure abandons the login and closes all listed activities, this one included.
        for (Activity activity : AppApplication.getAppApplication().mActivityList){
            activity.finish();
        }
    }

    @Override
    public void getBindCodeSuccess(int forceBind, String msg) {

    }

    @Override
    public void wxIsNotBind(WxLoginHomeBean data) {
        ToastUtils.showToast(WxLoginActivity.this,data.getMessage());
        // The key from the unbound-account reply is passed on so the phone screen can bind it, and
        // this screen then closes.
        String wechat_key = data.getData().getWechat_key();
        Intent intent = new Intent(this,PhoneActionActivity.class);
        intent.putExtra("phone_action_type",BIND_PHONE);
        intent.putExtra("wechat_key",wechat_key);
        startActivity(intent);
        finish();
    }

    @Override
    public void getBindCodeFail(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    /**
     * A failed WeChat login closes only this screen and leaves the rest of the list open.
     */
    @Subscribe
    public void wxLoginFail(WxLoginFailEvent wxLoginFailEvent){    //微信登陆失败
        finish();
    }

}
