// Stand-in for NetEase's Captcha: the captcha service can't be reached here, so validate() reports an error and never a passed check.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {

    /** 验证服务不可用 */
    public static final int ERROR_UNAVAILABLE = -1;

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration mConfiguration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public CaptchaConfiguration getConfiguration() {
        return mConfiguration;
    }

    /** 稍后在主线程回调 onError */
    public void validate() {
        final CaptchaListener listener = mConfiguration == null ? null : mConfiguration.getListener();
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_UNAVAILABLE, "captcha service is not available here");
            }
        });
    }
}
