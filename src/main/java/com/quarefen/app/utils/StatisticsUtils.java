/*
 * Records analytics events and sends them to a statistics service. Each event becomes a
 * StatisticsBean holding the event, up to four parameters, the version name, device brand, a fixed
 * channel string, the user id or an empty string, the device id and the current time in
 * milliseconds. onEventObject keeps events as a JSON array in SharedPreferences under
 * "statisce_data" and uploads the whole queue once it holds five. onEventObjectNow sends one event
 * at once and does not touch the queue. All state is static, so init must run first: toStatistics
 * reads isDebug, and clearStatistics writes through the saved context.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.model.home.StatisticsBean;
import com.quarefen.app.model.home.StatisticsRequestBean;
import com.quarefen.app.view.AppApplication;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计，单例模式,如果满5条或其他条件则调用上传到服务段后会清除缓存
 */
public class StatisticsUtils {

    /**
     * Set only by init and read only by clearStatistics; it stays null until init runs.
     */
    private static Context context;
    private static boolean isDebug;

    private StatisticsUtils() {
    }

    private static class SingletonInstance {
        private static final StatisticsUtils INSTANCE = new StatisticsUtils();
    }

    public static StatisticsUtils getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Calling init again overwrites both statics. The "statisce_mode" preference is set to test or
     * prod to match isDebug.
     */
    public void init(Context context, boolean isDebug) {
        StatisticsUtils.context = context;
        StatisticsUtils.isDebug = isDebug;
        if (isDebug) {
            SharedPreferencesUtil.getInstance(context).putString("statisce_mode", "test");
        } else {
            SharedPreferencesUtil.getInstance(context).putString("statisce_mode", "prod");
        }
    }

    /**
     * 需要统计事件(批量)
     */
    public static void onEventObject(Context context, String event, HashMap<String, String> map) {
        StatisticsBean statisticsBean = getNewStatisticsBean(context);
        statisticsBean.setE(event);
        // Only the keys p1 to p4 are copied. Any other key is ignored, and a missing key leaves
        // that parameter unset.
        for (String key : map.keySet()) {
            if (key.equals("p1")) {
                statisticsBean.setP1(map.get(key));
            } else if (key.equals("p2")) {
                statisticsBean.setP2(map.get(key));
            } else if (key.equals("p3")) {
                statisticsBean.setP3(map.get(key));
            } else if (key.equals("p4")) {
                statisticsBean.setP4(map.get(key));
            }
        }
        // An empty string means there is no queue; clearStatistics writes that same value after a
        // successful upload.
        String dataString = SharedPreferencesUtil.getInstance(context).getString("statisce_data", "");
        if (!TextUtils.isEmpty(dataString)) {
            ArrayList<StatisticsBean> statisticsBeans = FastJsonTool.createJsonToArrayBean(dataString, StatisticsBean.class);
            statisticsBeans.add(statisticsBean);
            // The upload starts at 5 or more events, counting the new one. On this path the stored
            // string is rewritten before the upload; it is emptied only when the server reports success.
            String jsonString = JSON.toJSONString(statisticsBeans);
            SharedPreferencesUtil.getInstance(context).putString("statisce_data", jsonString);
            if (statisticsBeans.size() >= 5) {
                toStatistics(statisticsBeans, true);
            }

        } else {
            // The first event in an empty queue is only stored, never uploaded, so the size check
            // starts with the second event.
            ArrayList<StatisticsBean> statisticsBeans = new ArrayList<>();
            statisticsBeans.add(statisticsBean);
            String jsonString = JSON.toJSONString(statisticsBeans);
            SharedPreferencesUtil.getInstance(context).putString("statisce_data", jsonString);
        }
    }

    /**
     * 立即需要统计事件(单次)
     */
    public static void onEventObjectNow(Context context, String event, HashMap<String, String> map) {
        StatisticsBean statisticsBean = getNewStatisticsBean(context);
        statisticsBean.setE(event);
        for (String key : map.keySet()) {
            if (key.equals("p1")) {
                statisticsBean.setP1(map.get(key));
            } else if (key.equals("p2")) {
                statisticsBean.setP2(map.get(key));
            } else if (key.equals("p3")) {
                statisticsBean.setP3(map.get(key));
            } else if (key.equals("p4")) {
                statisticsBean.setP4(map.get(key));
            }
        }
        ArrayList<StatisticsBean> statisticsBeans = new ArrayList<>();
        statisticsBeans.add(statisticsBean);
        toStatistics(statisticsBeans, false);
    }

    /**
     * setU gets the logged-in user id as a string, or an empty string when nobody is logged in.
     */
    private static StatisticsBean getNewStatisticsBean(Context context) {
        StatisticsBean statisticsBean = new StatisticsBean();
        statisticsBean.setC("a");
        statisticsBean.setV(SystemUtils.getVersionName(context));
        statisticsBean.setD(SystemUtils.getDeviceBrand());
        statisticsBean.setM("yingyongbao");

        if (!UserUtils.isNotLogin(context)) {
            statisticsBean.setU(String.valueOf(UserUtils.getQuarefenUserId(context)));
        } else {
            statisticsBean.setU("");
        }

        statisticsBean.setI(DeviceUtils.getUniqueId(context));
        statisticsBean.setT(System.currentTimeMillis());
        return statisticsBean;
    }

    /**
     * Both requests below send the same batch. One posts a gzip-compressed string through a new
     * OkHttpClient; the other posts plain JSON through the app's Api. Only the reply to the second
     * can clear the queue, and only when clearQueue is true.
     */
    private static void toStatistics(ArrayList<StatisticsBean> statisticsBeans, final boolean clearQueue) {
        StatisticsRequestBean statisticsRequestBean = new StatisticsRequestBean();
        if (isDebug) {
            statisticsRequestBean.setEnv("test");
        } else {
            statisticsRequestBean.setEnv("prod");
        }
        statisticsRequestBean.setParams(statisticsBeans);
        Gson gson = new Gson();
        String toJson = gson.toJson(statisticsRequestBean);
        String dataGzip = GzipUtil.compress(toJson, "UTF-8");
        Logger.e("StatisticsUtils = " + dataGzip);
        OkHttpClient okHttpClient = new OkHttpClient();
        // A null media type sends the compressed string with no Content-Type header.
        RequestBody requestBodyOne = RequestBody.create(null, dataGzip);
        String url = "http://stats.example/2016-08-15/proxy/system_ops.LATEST/reported_statistics_data_v2/?spm=5176.fcnext.0.0.153178c8jIVMsy";
        Request request = new Request.Builder().url(url).post(requestBodyOne).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("devtag", "getDomain onFailure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body into a string consumes and closes it; the text itself is thrown
                // away.
                response.body().string();
            }
        });

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, toJson);
        AppApplication.getInstanceApplication().getApi().statistics(body).enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
                // The queue is cleared only when the HTTP code is 200, status_code is 0 and data
                // is true. Any other reply, a parse error or onFailure keeps the stored queue, so
                // the next batched call sends all of it again along with the new event.
                if (response.code() == 200) {
                    try {
                        String resultJson = response.body().string();
                        JSONObject jsonObject = new JSONObject(resultJson);
                        if (jsonObject.optInt("status_code") == 0) {
                            boolean data = jsonObject.optBoolean("data");
                            if (data && clearQueue) {
                                clearStatistics();
                            }
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Writes the empty marker that onEventObject checks, using the context saved by init.
     */
    private static void clearStatistics() {
        SharedPreferencesUtil.getInstance(context).putString("statisce_data", "");
    }
}
