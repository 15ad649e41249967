/*
 * Sets up the full-screen portrait one-tap login page of the UMVerify SDK for a given activity,
 * entry source and helper. configAuthPage() registers a callback for the SDK's UI events. It then
 * replaces any earlier custom layout and custom views with an other-login-methods layout and a
 * WeChat button, and finally applies the page styling. The checkbox state arrives only through the
 * 700003 event and is kept in isChecked, which the WeChat button reads. The default back button
 * and each custom button that leaves the page quit the SDK page and finish the host activity.
 */
package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.quarefen.app.R;
import com.quarefen.app.config.Config;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.AppApplication;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏样式
 */
public class FullPortConfig extends BaseUIConfig {

    /**
     * Log tag for the UI event messages written by the callback below.
     */
    private final String TAG = "全屏竖屏样式";

    /**
     * Entry source passed on unchanged to BaseUtils when the user leaves for another login method.
     */
    private String from;

    /**
     * Mirror of the agreement checkbox. It starts false and changes only on the 700003 event, so
     * until the user taps the checkbox the WeChat button shows the toast instead of logging in.
     */
    private boolean isChecked;


    /**
     * Keeps from for the button handlers; the superclass receives the activity and the helper.
     */
    public FullPortConfig(Activity activity, String from, UMVerifyHelper helper) {
        super(activity, helper);
        this.from = from;
    }

    @Override
    public void configAuthPage() {
        // The SDK reports UI events as a string code plus a JSON payload; codes not listed fall
        // through the switch and are ignored.
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            try {
                JSONObject obj = new JSONObject(jsonString);
                switch (code) {
                    case "700000": // 点击了授权页默认返回按钮

                        Log.e(TAG, "点击了授权页默认返回按钮");

                        mAuthHelper.quitLoginPage();
                        mActivity.finish();

                        break;
                    case "700002": // 未勾选协议时提示

                        // Shows the app's own toast only when the payload says the box is
                        // unticked. Together with setLogBtnToastHidden(true) below, this replaces
                        // the SDK's built-in toast.
                        if(!obj.getBoolean("isChecked")){

                            Toast.makeText(mContext,  R.string.custom_toast, Toast.LENGTH_SHORT).show();

                        }


                        break;


                    case "700001":  // 点击了授权页默认切换其他登录方式

                        Log.e(TAG, "点击了授权页默认切换其他登录方式");

                        break;
                    case "700003":  // 点击授权页checkBox回调
                        Log.e(TAG, "checkbox状态变为" + obj.getBoolean("isChecked"));

                        // Stored for the WeChat button, which has no other way to learn the
                        // checkbox state.
                        isChecked = obj.getBoolean("isChecked");

                        break;
                    case "700004":  // 点击隐私协议链接回调
                        Log.e(TAG, "点击协议，name: " + obj.getString("name") + ", url: " + obj.getString("url"));
                        break;
                }
            } catch (JSONException e) {
                // 回调数据无法解析时忽略
            }
        });

        // Removing both kinds of registration first means a repeated configAuthPage() call
        // replaces the custom layout and the WeChat view instead of adding a second copy.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_other_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // title1 and title2 differ only in the mode number, 1 or 2, that
                        // BaseUtils.getToLogin receives; both then close the SDK page and the
                        // activity.
                        findViewById(R.id.title1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                BaseUtils.getToLogin(mContext, from, 1);
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });

                        findViewById(R.id.title2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                BaseUtils.getToLogin(mContext, from, 2);
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });
                    }
                })
                .build());

        // Registered under the key wx_login, with the view from initWxLogin() and root view id 0
        // passed to the builder.
        mAuthHelper.addAuthRegistViewConfig("wx_login", new UMAuthRegisterViewConfig.Builder()
                .setView(initWxLogin())
                .setRootViewId(0)
                .setCustomInterface(context -> {
                    // Reads the value cached from the 700003 event. For example, a tap before the
                    // checkbox is ticked only shows the toast and the page stays open.
                    if(isChecked){
                        BaseUtils.goWxLogin(context, from);
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                    } else {
                        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                    }
                })
                .build());

        // SCREEN_ORIENTATION_BEHIND is used only when SDK_INT equals O (API 26) exactly; every
        // other level, 8.1 included, gets sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // The logo, at offset 35 with height 100, sits above the slogan at 200, the number at 220
        // and the login button at 270, so moving one offset can make elements overlap. The first
        // agreement URL is built by appending protocol.html to the application's H5 base URL.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《服务协议》", AppApplication.getInstanceApplication().getH5Url() + "protocol.html")
                .setAppPrivacyTwo("《隐私条款》", Config.protocol_agreement)
                .setAppPrivacyColor(Color.parseColor("#A0A0A8"), Color.parseColor("#FFB40C"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setStatusBarHidden(false)
                .setNavHidden(false)
                .setNavText("一键登录")
                .setNavTextColor(Color.BLACK)
                .setNavColor(Color.WHITE)
                .setNavReturnImgDrawable(mContext.getResources().getDrawable(R.drawable.icon_close))
                .setLogoImgPath("img_pass_top")
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setLogoWidth(160)
                .setLogoHeight(100)
                .setLogoOffsetY(35)
                .setSloganTextColor(Color.parseColor("#C7C7CD"))
                .setSloganTextSize(14)
                .setSloganOffsetY(200)
                .setNumberColor(Color.BLACK)
                .setNumFieldOffsetY(220)
                .setNumberSize(20)
                .setPageBackgroundPath("page_background_color")
                .setLogBtnBackgroundPath("btn_shape_login_onepass")
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSize(20)
                .setLogBtnOffsetY(270)
                .setLightColor(true)
                .setWebNavTextSize(20)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setUncheckedImgPath("icon_check_false")
                .setCheckedImgPath("icon_checked")
                .setPrivacyBefore("登录即同意")
                .setScreenOrientation(screenOrientation)
                .create());


    }
}
