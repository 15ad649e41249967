package com.quarefen.app.view.login;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.app.R;
import com.quarefen.app.utils.DisplayUtil;
import com.umeng.umverify.UMVerifyHelper;

/**
 * Base of the one-tap phone login page styles: holds the host activity and the verify helper;
 * a style sets the page up in configAuthPage.
 */
public abstract class BaseUIConfig {

    public Activity mActivity;
    public Context mContext;
    public UMVerifyHelper mAuthHelper;

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();

    /** The WeChat login button placed on the page, centred near its bottom. */
    protected View initWxLogin() {
        ImageView wxLogin = new ImageView(mContext);
        wxLogin.setImageResource(R.drawable.icon_quick_wx);
        int size = DisplayUtil.dip2px(mContext, 44);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.bottomMargin = DisplayUtil.dip2px(mContext, 80);
        wxLogin.setLayoutParams(params);
        return wxLogin;
    }
}
