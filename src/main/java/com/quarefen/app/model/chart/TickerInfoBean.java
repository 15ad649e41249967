/*
 * Read-only record of an instrument's descriptive fields: currency, the listing and trading
 * exchanges, several name fields, ticker, a timezone string, and the ints minmov and pricescale.
 * There are no setters or constructor arguments, so each field keeps its default unless it is set
 * outside these getters.
 */
package com.quarefen.app.model.chart;

public class TickerInfoBean {

    private String currency;
    private String exchangeListed;
    private String exchangeTraded;
    private String name;
    private String name_cn;
    /**
     * minmov and pricescale are plain ints with no range check, and both default to 0.
     */
    private int minmov;
    private String name_en;
    private String ticker;
    private String timezone;
    private int pricescale;

    public String getCurrency() {
        return currency;
    }

    public String getExchangeListed() {
        return exchangeListed;
    }

    public String getExchangeTraded() {
        return exchangeTraded;
    }

    public String getName() {
        return name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public int getMinmov() {
        return minmov;
    }

    public String getName_en() {
        return name_en;
    }

    public String getTicker() {
        return ticker;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getPricescale() {
        return pricescale;
    }
}
