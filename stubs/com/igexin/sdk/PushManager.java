// Stand-in for Getui's PushManager: no push server can be reached here, so initialize() registers nothing and no client id is ever issued.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
