package com.quarefen.app.model.chart;

/**
 * Pairs an event name with its TickerBean payload. The sample shows event "ticker" and a ticker
 * with open, high, low, close, volume, percent change, a channel object and an arrow name.
 */
public class TickerResultBean {

    /**
     * event : ticker
     * ticker : {"open":6337.49,"high":6604.98,"low":6337.37,"close":6582.69,"volume":14242240.6557,"pct_change":3.8987,"channel":{"exchange_name":"coinbase-pro","show_pair_symbol":"BTC-USD","pair_id":118,"quote_id":48,"slug":"bitcoin"},"arrow":"arrow-up-green"}
     */

    private String event;
    private TickerBean ticker;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public TickerBean getTicker() {
        return ticker;
    }

    public void setTicker(TickerBean ticker) {
        this.ticker = ticker;
    }
}
