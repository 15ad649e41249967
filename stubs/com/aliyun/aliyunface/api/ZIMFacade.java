// Stand-in for Aliyun's ZIMFacade: there is no camera or verification service here, so verify() always reports a failed verification.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    /** 未通过：本机做不了人脸认证 */
    public static final int CODE_UNAVAILABLE = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** 设备信息（JSON），发给服务端开始认证 */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /** 稍后在主线程回调一个未通过的结果 */
    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ZIMResponse response = new ZIMResponse();
                response.code = CODE_UNAVAILABLE;
                response.reason = "face verification is not available here";
                callback.response(response);
            }
        });
    }
}
