/*
 * Pairs one TickerInfoBean with res, action and event strings. Only getters exist, and
 * getTicker_info returns the nested object itself, not a copy.
 */
package com.quarefen.app.model.chart;

public class TickerInfoResultBean {

    private String res;
    private String action;
    private String event;
    private TickerInfoBean ticker_info;

    public String getRes() {
        return res;
    }

    public String getAction() {
        return action;
    }

    public String getEvent() {
        return event;
    }

    public TickerInfoBean getTicker_info() {
        return ticker_info;
    }
}
