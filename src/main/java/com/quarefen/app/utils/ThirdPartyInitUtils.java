/*
 * Groups one-line SDK initialisers. Each takes a Context and calls one library's start method,
 * keys come from Config, and callers decide which ones to run and when.
 */
package com.quarefen.app.utils;

import android.content.Context;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.baidu.mobstat.StatService;
import com.igexin.sdk.PushManager;
import com.quarefen.app.config.Config;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

/**
 * 第三方初始化放在这里，更好管理
 */
public class ThirdPartyInitUtils {

    /**
     * 初始化bugly
     */
    public static void initBugly(Context context){
        // The third argument switches off the crash SDK's debug mode.
        CrashReport.initCrashReport(context, Config.BUGLYKey, false);
    }
    /**
     * 初始化人脸识别
     */
    public static void initAiRP(Context context){
        ZIMFacade.install(context);
    }

    /**
     * 初始化百度统计
     */
    public static void initBaidu(Context context){
        StatService.start(context);
    }

    /**
     * 第三方推送初始化
     */
    public static void initPush(Context context){
        PushManager.getInstance().initialize(context);
    }

    /**
     * 初始化友盟
     */
    public static void initUmengOnePass(Context context){
        // The arguments are the app key, the channel "android", the phone device type and an empty
        // push secret.
        UMConfigure.init(context, Config.UMKey,"android", UMConfigure.DEVICE_TYPE_PHONE,"");

    }
}
