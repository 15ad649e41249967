// Stand-in for Umeng's common SDK (UMConfigure), which the one-tap login stand-in would sit on: its
// server can't be had and the served SDK's bytecode fails verification under Robolectric. It starts
// nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
