/*
 * Builds one JSON event with fixed fields plus caller parameters and posts it asynchronously with
 * a shared OkHttpClient. The base address comes from the "tj_api" preference, and the path from
 * ServiceApi.
 */
package com.quarefen.app.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.network.ServiceApi;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 埋点：每个事件立即以 JSON POST 到统计域名（设置 "tj_api"）的 /v1/reported。
 * 字段：e 事件名，c 端（a=Android），v 版本，u 用户 id（未登录为空），i 设备 id，t 毫秒时间，
 * 再加上调用方给的参数（str1、num1、num2 …）。发送失败只记日志。
 */
public class NewStatisticsUtils {

    private static final String DEFAULT_TJ_API = "https://tj.example";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by all calls so they reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void onEvent(Context context, String event, HashMap<String, String> params) {
        // The true argument keeps keys in insertion order in the output JSON.
        JSONObject body = new JSONObject(true);
        body.put("e", event);
        body.put("c", "a");
        body.put("v", BaseUtils.getAppVersionName(context));
        // The user id is left empty when no user is logged in.
        body.put("u", UserUtils.isNotLogin(context) ? "" : String.valueOf(UserUtils.getQuarefenUserId(context)));
        body.put("i", DeviceUtils.getUniqueId(context));
        body.put("t", System.currentTimeMillis());
        if (params != null) {
            // Added after the fixed fields, so a parameter with the same key, such as "t",
            // replaces the fixed value.
            body.putAll(params);
        }
        String tjApi = SharedPreferencesUtil.getInstance(context).getString("tj_api", DEFAULT_TJ_API);
        if (tjApi.endsWith("/")) {
            tjApi = tjApi.substring(0, tjApi.length() - 1);
        }
        Request request = new Request.Builder()
                .url(tjApi + ServiceApi.URL_STATISTICS)
                .post(RequestBody.create(JSON_TYPE, body.toJSONString()))
                .build();
        // enqueue returns at once, and the callbacks run on OkHttp's threads.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection. The response body is not read.
                response.close();
            }
        });
    }
}
