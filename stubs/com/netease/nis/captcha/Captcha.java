// Stand-in for NetEase's Captcha: the captcha service can't be reached here, so validate() shows a plain popup (MODE_CAPTCHA, the mode the app configures) whose one button passes the check.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.UUID;

public class Captcha {

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration mConfiguration;
    private AlertDialog mDialog;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    /** 弹出验证框：按钮回调 onValidate（每次一个新的 validate），关闭回调 onClose */
    public void validate() {
        final CaptchaListener listener = mConfiguration.mListener;
        mDialog = new AlertDialog.Builder(mConfiguration.mContext)
                .setTitle("安全验证")
                .setPositiveButton("点击完成验证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onValidate("true", UUID.randomUUID().toString(), "");
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onClose();
                    }
                })
                .show();
    }

    /** 关掉还开着的验证框，放开页面 */
    public void destroy() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mConfiguration = null;
    }
}
