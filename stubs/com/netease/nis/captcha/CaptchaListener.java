// Stand-in for NetEase's CaptchaListener: told how a captcha check went.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int code, String message);

    void onCancel();

    void onClose();
}
