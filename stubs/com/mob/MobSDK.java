// Stand-in for MobSDK: Mob's server can't be reached, so submitting the privacy-policy grant keeps it locally and reports a failure.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {

    private static Boolean sPolicyGranted;

    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new IllegalStateException("MobSDK: the server is not available here"));
            }
        });
    }

    /** 最近一次提交的授权结果，未提交过为 null */
    public static Boolean getPolicyGrantResult() {
        return sPolicyGranted;
    }
}
