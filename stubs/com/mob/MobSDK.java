// Stand-in for MobSDK: Mob's server can't be reached, so submitting the privacy-policy grant reports a failure.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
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
}
