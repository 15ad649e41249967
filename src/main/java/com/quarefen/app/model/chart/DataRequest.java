package com.quarefen.app.model.chart;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.quarefen.app.model.live.LivesActivityResultBean;
import com.quarefen.app.model.live.LivesGiftResultBean;
import com.quarefen.app.model.live.LivesQuestionResultBean;
import com.quarefen.app.model.live.LivesResultBean;
import com.quarefen.app.model.live.LivesThanksGiftResultBean;
import com.quarefen.app.model.live.LivesTopResultBean;
import com.quarefen.app.model.quotes.QuotesUpdateBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行情 WebSocket 推送与直播间自定义消息（JSON 文本）的解析。
 * Gson fills the fields directly, so beans without setters (CapitalResultBean) are filled too.
 * The context is not used.
 */
public class DataRequest {

    private static final Gson GSON = new Gson();

    /**
     * A ticker push, {"event":"ticker","ticker":{...}}; null when it has no ticker.
     */
    public static TickerBean getTicker(Context context, String text) {
        TickerResultBean result = GSON.fromJson(text, TickerResultBean.class);
        return result == null ? null : result.getTicker();
    }

    /**
     * A candle push, {"event":"kline","kline":{...}}; null when it has no kline.
     */
    public static CoinKlineListBean getKLine(Context context, String text) {
        JsonObject object = JsonParser.parseString(text).getAsJsonObject();
        return GSON.fromJson(object.get("kline"), CoinKlineListBean.class);
    }

    /**
     * The candles of a K-line response with their indicators worked out; empty when there are
     * none.
     */
    public static List<CoinKlineListBean> getNewALLNet(CoinKlineBean coinKlineBean) {
        List<CoinKlineListBean> list = new ArrayList<>();
        if (coinKlineBean != null && coinKlineBean.getData() != null) {
            list.addAll(coinKlineBean.getData());
        }
        NewDataHelper.calculate(list);
        return list;
    }

    /**
     * The funds of a capital-flow snapshot; empty when it has none.
     */
    public static List<CapitalBean> getALLCapitalBeanNet(Context context, String text) {
        CapitalResultBean result = GSON.fromJson(text, CapitalResultBean.class);
        if (result == null || result.getFunds() == null) {
            return new ArrayList<>();
        }
        return result.getFunds();
    }

    /**
     * A batch of quote updates: the first array in the message (the array key differs between
     * the two update events). Null when the message holds no array.
     */
    public static List<QuotesUpdateBean> getTickerUpdate(Context context, String text) {
        JsonObject object = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                return GSON.fromJson(entry.getValue(), new TypeToken<List<QuotesUpdateBean>>() {
                }.getType());
            }
        }
        return null;
    }

    public static LivesResultBean getLivesContent(Context context, String json) {
        return GSON.fromJson(json, LivesResultBean.class);
    }

    public static LivesQuestionResultBean getLivesQuestion(Context context, String json) {
        return GSON.fromJson(json, LivesQuestionResultBean.class);
    }

    public static LivesActivityResultBean getLivesQuestionContent(Context context, String json) {
        return GSON.fromJson(json, LivesActivityResultBean.class);
    }

    public static LivesGiftResultBean getLivesGiftContent(Context context, String json) {
        return GSON.fromJson(json, LivesGiftResultBean.class);
    }

    public static LivesTopResultBean getLivesTopContent(Context context, String json) {
        return GSON.fromJson(json, LivesTopResultBean.class);
    }

    public static LivesThanksGiftResultBean getLivesGiftThanks(Context context, String json) {
        return GSON.fromJson(json, LivesThanksGiftResultBean.class);
    }
}
