// Stand-in for Tencent Bugly's crash reporting: its server can't be had and the SDK can't start
// under Robolectric (it reads /proc of a process that doesn't exist there). It reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
