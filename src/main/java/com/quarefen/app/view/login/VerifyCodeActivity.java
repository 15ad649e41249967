/*
 * Runs the screen where a user types an SMS code for quick login, for a forgotten password or for
 * binding a phone to a WeChat login, with the mode chosen by the verify_code_type extra. A
 * finished code goes to the presenter either as a login or as a code check, and the presenter
 * answers through the view callbacks here. Those callbacks either end the whole login flow or open
 * the reset-password or merge-account screen. Resending a code goes through a captcha for login
 * and forget, while bind mode asks the presenter directly with the WeChat key. Once login
 * succeeds, every activity in the application's shared activity list is finished.
 */
package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerVerifyCodeComponent;
import com.quarefen.app.di.module.VerifyCodeModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PushBean;
import com.quarefen.app.presenter.contract.VerifyCodeContract;
import com.quarefen.app.presenter.me.VerifyCodePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.VerifyCodeTimeCountUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;
import com.quarefen.app.view.widget.VerifyCodeView;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import org.greenrobot.eventbus.EventBus;

public class VerifyCodeActivity extends NewBaseActivity<VerifyCodePresenter> implements VerifyCodeContract.IVerifyCodeView{
    /**
     * Holds the last entered code, which codeCheckSuccess reads again to pass on to the next
     * screen.
     */
    private String code;
    public final static int FAST_LOGIN = 1;  //快速登陆
    public final static int FORGET_PWD = 3;  //忘记密码
    public final static int BIND_PHONE = 4;  //绑定手机
    private String skip_from_tag;
    private String phoneNum; //手机号
    private String area_code;  //国家区号
    /**
     * One of FAST_LOGIN, FORGET_PWD or BIND_PHONE; any other value makes both input completion and
     * codeCheckSuccess do nothing.
     */
    private int codeType;  //验证码类型
    /**
     * Request type for the captcha path, set in onViewClicked just before the captcha opens and
     * read when it validates.
     */
    private String type;
    private NewPointActionBean pointActionBean;

    TextView ivLeftBack;
    RelativeLayout llContent;
    TextView tvCodeTips;
    TextView tvGetCode;
    VerifyCodeView verifyCodeView;

    private VerifyCodeTimeCountUtil timeCountUtil;

    private boolean isCurrentPage = false;
    private String showPhone;
    /**
     * Taken from the intent in bind mode and overwritten by each successful bind-code request; a
     * value other than 0 or 1 leaves codeCheckSuccess doing nothing in bind mode.
     */
    private int forceBind;  //后台返回的是否强制绑定  0:否，1:是
    private Captcha captcha;
    private String weChatKey;  //微信登录的key

    @Override
    public int setLayout() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void init() {
        // Binding must come before initView, which reads the bound views and would otherwise hit
        // null fields.
        ButterKnife.bind(this);
        RxBus.get().register(this);
        mImmersionBar.statusBarColor(R.color.color_back).statusBarDarkFont(true).fitsSystemWindows(false)
                .init();
        // A missing extra becomes an empty string, so loginSuccess takes the plain finish-all
        // branch.
        skip_from_tag = getIntent().getStringExtra("from_tag_skip");
        if (skip_from_tag == null){
            skip_from_tag = "";
        }
        codeType = getIntent().getIntExtra("verify_code_type",FAST_LOGIN);
        phoneNum = getIntent().getStringExtra("phoneNum");
        area_code = getIntent().getStringExtra("area_code");
        // The bind-only extras are read only in this mode; in other modes forceBind stays 0 and
        // weChatKey stays null.
        if (codeType == BIND_PHONE){
            forceBind = getIntent().getIntExtra("forceBind",0);
            weChatKey = getIntent().getStringExtra("weChatKey");
        }
        // Joins the shared list that loginSuccess walks to close the whole flow; onDestroy removes
        // it again.
        AppApplication.getAppApplication().mActivityList.add(this);
        initView();
        BaseUtils.setEditTextShowSoftKeyboard(this,verifyCodeView.getEditText());
        verifyCodeView.init();
        initCaptcha();
    }

    private void initCaptcha(){
        CaptchaListener captchaListener = new CaptchaListener() {
            //验证结果返回的接口回调
            @Override
            public void onValidate(String result, String validate, String message) {

                // Only a non-empty validate token triggers the send, and the type set by
                // onViewClicked selects which kind of code is requested.
                if (!TextUtils.isEmpty(validate)) {
                    mPresenter.getVerifyCode(phoneNum, area_code, type, validate);
                }
            }
            // 关闭验证码验证回调接口
            @Override
            public void onClose() {

            }
            // 显示验证码回调接口
            @Override
            public void onReady() {
            }

            @Override
            public void onError(int i, String s) {
                Log.e("Captcha","验证出错，错误码:"+i+" 错误信息:"+s);
            }

            @Override
            public void onCancel() {
            }
        };
        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")                                       //Captcha Id 必填
                .mode(CaptchaConfiguration.ModeType.MODE_CAPTCHA)           //功能模式，弹出式还是嵌入式
                .listener(captchaListener)                                   //加入监听
                .build(this);
        // The configured instance is kept so onViewClicked can open the captcha with validate().
        captcha = Captcha.getInstance().init(config);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a module holding this view, then
        // injects this activity.
        DaggerVerifyCodeComponent.builder()
                .appComponent(appComponent)
                .verifyCodeModule(new VerifyCodeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Precondition: phoneNum is non-null and has at least seven characters, or substring throws.
     * For 13812345678 this keeps 138 and 5678 and shows 138****5678.
     */
    private void initView() {
        // 隐藏手机号中间四位
        String phone = phoneNum.substring(0, 3);
        String substring = phoneNum.substring(7, phoneNum.length());
        showPhone = phone + "****" + substring;
        tvCodeTips.setText("短信已发送至："+"+"+area_code+" "+showPhone);
        // The countdown, tied to the get-code view, starts at once to match the tips text saying a
        // message was already sent.
        timeCountUtil = new VerifyCodeTimeCountUtil(getApplicationContext(), 1000L, tvGetCode);
        timeCountUtil.start();
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                code = verifyCodeView.getEditContent();
                // Login mode logs in straight from the code, while forget and bind first ask the
                // server to check it, and the next step is taken in codeCheckSuccess.
                switch (codeType){
                    case FAST_LOGIN: //快速登陆
                        mPresenter.codeLogin(area_code,phoneNum,code);
                        break;
                    case FORGET_PWD: //忘记密码
                        mPresenter.verifyCodePwdCheck(area_code,phoneNum,"forget",code);
                        break;
                    case BIND_PHONE: //绑定手机
                        mPresenter.verifyCodePwdCheck(area_code,phoneNum,"bind",code);
                        break;
                }
            }
            @Override
            public void invalidContent() {
            }
        });

    }


    @Override
    public void loginSuccess() {
        ToastUtils.showToast(VerifyCodeActivity.this,getResources().getString(R.string.login_success));
        KeyBroadUtil.closeKeybord(verifyCodeView.getEditText(), VerifyCodeActivity.this);
        // Every branch finishes all listed activities, this one included; only the main_point
        // source first opens the web page at the H5 base URL plus the success path.
        if (skip_from_tag != null && !TextUtils.isEmpty(skip_from_tag)){
            if (skip_from_tag.equals("main_point")){
                Intent intent = new Intent(VerifyCodeActivity.this, AssetsWebActivity.class);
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
        // Posts the stored push client id on EventBus after login, or an empty string when none is
        // stored.
        PushBean pushBean = new PushBean();
        pushBean.setClientid(SharedPreferencesUtil.getInstance(VerifyCodeActivity.this).getString("clientid",""));
        EventBus.getDefault().post(pushBean);
    }




    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_code_back:
                this.finish();
                break;
            // Login and forget store their request type and open the captcha, whose onValidate
            // then requests the code; bind mode skips the captcha and sends the WeChat key
            // instead.
            case R.id.tv_get_verifyCode:
                switch (codeType){
                    case FAST_LOGIN: //快速登陆
                        type = "login";
                        captcha.validate();
                        break;
                    case FORGET_PWD: //忘记密码
                        type = "forget";
                        captcha.validate();
                        break;
                    case BIND_PHONE: //绑定手机
                        mPresenter.getBindVerifyCode(phoneNum,area_code,weChatKey);
                        break;
                }
                break;
        }
    }




    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters from RxBus and leaves the shared list, undoing what init set up.
        RxBus.get().unregister(this);
        AppApplication.getAppApplication().mActivityList.remove(this);
        super.onDestroy();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getverfiyCodeSuccess() {
        // Restarts the countdown only after the server accepts the resend.
        timeCountUtil.start();
        ToastUtils.showToast(VerifyCodeActivity.this,getResources().getString(R.string.send_verify_code_success));
    }

    @Override
    public void getgetverfiyCodeError(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void loginError(String msg) {
        ToastUtils.showToast(VerifyCodeActivity.this,msg);
    }

    @Override
    public void codeCheckSuccess(String msg) {
        // Forget mode goes to the password reset screen with the checked code, phone and area
        // code. Bind mode either logs in with the WeChat key or, when forceBind is 1, opens the
        // merge screen in ACTION_MERGE mode.
        switch (codeType){
            case FORGET_PWD:
                Intent intent = new Intent(this,ResetPwdActivity.class);
                intent.putExtra("code",code);
                intent.putExtra("phone",phoneNum);
                intent.putExtra("area_code",area_code);
                startActivity(intent);
                break;
            case BIND_PHONE:
                if (forceBind == 0){//不需要合并绑定
                    mPresenter.wechatBindMobileLogin(area_code,phoneNum,code,weChatKey);
                }else if (forceBind == 1){ //绑定时需要合并账户
                    Intent intent1 = new Intent(this,MergeAccountActivity.class);
                    intent1.putExtra("code",code);
                    intent1.putExtra("phone",phoneNum);
                    intent1.putExtra("area_code",area_code);
                    intent1.putExtra("weChatKey",weChatKey);
                    intent1.putExtra("actionType",MergeAccountActivity.ACTION_MERGE);
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    public void codeCheckFail(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void getBindCodeFail(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void getBindCodeSuccess(int forceBind,String msg) {
        // Restarts the countdown and keeps the server's forceBind, which codeCheckSuccess later
        // uses to choose between a direct bind login and an account merge.
        timeCountUtil.start();
        this.forceBind = forceBind;
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void getTokenSuccess(String token, NewPointActionBean actionBean) {
        // The action bean is only stored, while the token is used at once to load user info.
        pointActionBean = actionBean;
        mPresenter.getTokenUserInfo(token);
    }

    @Override
    public void getToeknError(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    @Override
    public void wechatBindFail(int code, String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
        // The toast always shows, and for any code other than these two the merge screen also
        // opens in ACTION_WX_PHONE mode.
        if (code != 10066 && code != 10067){
            Intent intent = new Intent(this,MergeAccountActivity.class);
            intent.putExtra("actionType",MergeAccountActivity.ACTION_WX_PHONE);
            startActivity(intent);
        }
    }
}
