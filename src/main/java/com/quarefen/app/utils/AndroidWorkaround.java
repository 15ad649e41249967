/*
 * Single entry point that delegates to SoftHideKeyBoardUtil.assistActivity for the given activity.
 */
package com.quarefen.app.utils;

import android.app.Activity;

/**
 * 有虚拟导航栏或软键盘时内容区被遮挡的处理：内容区高度跟随窗口可见区域
 */
public class AndroidWorkaround {

    public static void assistActivity(Activity activity) {
        SoftHideKeyBoardUtil.assistActivity(activity);
    }
}
