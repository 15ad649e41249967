/*
 * Builds the JSON text sent over the market WebSocket to start or stop ticker, K-line and list
 * updates. It also keeps the chosen K-line period in the shared settings under one key.
 * getNewKline reads that saved period, so save must run first for the subscription to name a
 * period.
 */
package com.quarefen.app.utils.chart;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 行情 WebSocket 的订阅/退订消息（JSON 文本），以及 K 线周期的保存。
 * 消息形如 {"action":"sub","event":"kline","pair_id":118,"period":"15m"}；
 * 推送回来的消息带 event、不带 action（见 ChartCoinActivity.getText）。
 */
public class SubMarketMessageUtils {

    private static final String KEY_PERIOD = "kline_period";
    private static final String TICK_UPDATE = "quarefen_tick_update";

    private static String message(String action, String event, Integer pairId, String period) {
        // fastjson's ordered JSONObject keeps keys in insertion order, so action comes first, as
        // in the example above.
        JSONObject json = new JSONObject(true);
        json.put("action", action);
        json.put("event", event);
        // A null pairId or period leaves its key out. An empty period is still written.
        if (pairId != null) {
            json.put("pair_id", pairId);
        }
        if (period != null) {
            json.put("period", period);
        }
        return json.toJSONString();
    }

    /** 保存当前 K 线周期 */
    public static void save(Context context, String period) {
        SharedPreferencesUtil.getInstance(context).putString(KEY_PERIOD, period);
    }

    /** 当前 K 线周期，没保存过时为 "" */
    public static String getSave(Context context) {
        return SharedPreferencesUtil.getInstance(context).getString(KEY_PERIOD, "");
    }

    public static String getNewTicker(int pairId) {
        return message("sub", "ticker", pairId, null);
    }

    public static String getNewUnTicker(int pairId) {
        return message("unsub", "ticker", pairId, null);
    }

    /** 订阅当前保存的周期的 K 线 */
    public static String getNewKline(Context context, int pairId) {
        // Before any save the period is "", which gives "period":"" in the message.
        return message("sub", "kline", pairId, getSave(context));
    }

    public static String getNewUnKline(Context context, int pairId, String period) {
        // Takes the period explicitly, so the old period can be unsubscribed after a new one has
        // been saved.
        return message("unsub", "kline", pairId, period);
    }

    /** 行情列表的实时更新：type 为列表类型，currencyType 为计价币种 */
    public static String getTickerUpdate(int type, String currencyType) {
        JSONObject json = new JSONObject(true);
        json.put("action", "sub");
        json.put("event", TICK_UPDATE);
        // type 1 with USDT gives
        // {"action":"sub","event":"quarefen_tick_update","type":1,"currency_type":"USDT"}.
        json.put("type", type);
        json.put("currency_type", currencyType);
        return json.toJSONString();
    }

    public static String getUnTickerUpdate() {
        // Gives {"action":"unsub","event":"quarefen_tick_update"} with no type or ids, the same
        // text whichever list was subscribed.
        return message("unsub", TICK_UPDATE, null, null);
    }

    /** 自选列表的实时更新：列出各项的 id */
    public static String getTickerCustomUpdate(List<QuotesListBean> list) {
        JSONArray ids = new JSONArray();
        // An empty list gives "ids":[].
        for (QuotesListBean bean : list) {
            ids.add(bean.getId());
        }
        JSONObject json = new JSONObject(true);
        json.put("action", "sub");
        json.put("event", TICK_UPDATE);
        json.put("ids", ids);
        return json.toJSONString();
    }

    public static String getUnCustomTickerUpdate() {
        // Sends the same text as getUnTickerUpdate.
        return getUnTickerUpdate();
    }
}
