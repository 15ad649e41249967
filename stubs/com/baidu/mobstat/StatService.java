// Stand-in for Baidu Mobile Statistics (mtj-sdk): its server can't be had and the SDK can't start
// under Robolectric (no app key, no device). It sends and records nothing.
package com.baidu.mobstat;

import android.content.Context;

import java.util.Map;

public class StatService {

    public static void start(Context context) {
    }

    public static void setAuthorizedState(Context context, boolean state) {
    }

    public static void onEvent(Context context, String eventId, String label, int count, Map<String, String> attributes) {
    }
}
