// Stand-in for Aliyun's ZIMFacade: there is no camera or verification service here, so verify() shows a plain popup for the certifyId the app gave: confirming reports a passed verification (code 1000), closing reports the cancel.
package com.aliyun.aliyunface.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    /** 通过 */
    private static final int CODE_PASSED = 1000;
    /** 用户关闭了认证 */
    private static final int CODE_CANCELLED = 1003;

    private final Context mContext;

    ZIMFacade(Context context) {
        mContext = context;
    }

    /**
     * Does nothing here, while Aliyun's install prepares the face SDK before verification.
     */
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

    /** 弹出认证框：确认回调通过的结果，关闭回调取消 */
    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        // useMsgBox is ignored, and confirming reports a pass without any face check.
        new AlertDialog.Builder(mContext)
                .setTitle("人脸认证")
                .setMessage("认证编号：" + certifyId)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.response(response(CODE_PASSED));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.response(response(CODE_CANCELLED));
                    }
                })
                .show();
    }

    private static ZIMResponse response(int code) {
        ZIMResponse response = new ZIMResponse();
        response.code = code;
        return response;
    }
}
