/*
 * One exchange search result: code, name, icon URL, pair count and score, plus two 24-hour volume
 * figures held as NewMoneyFormatBean objects.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

public class SearchExchangeInfoBean extends BaseEntity {

    /**
     * Plain string code with no format check.
     */
    private String code;
    private String exchange_name;
    private String icon_url;
    /**
     * The pair count and score are ints defaulting to 0, so a missing value reads the same as
     * zero.
     */
    private int pairs_count;
    private int score;
    /**
     * The CNY and USD volumes are separate objects and are not derived from one another here, so
     * either may be null while the other is set.
     */
    private NewMoneyFormatBean vol_24h_cny_format;
    private NewMoneyFormatBean vol_24h_usd_format;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getPairs_count() {
        return pairs_count;
    }

    public void setPairs_count(int pairs_count) {
        this.pairs_count = pairs_count;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public NewMoneyFormatBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(NewMoneyFormatBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public NewMoneyFormatBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(NewMoneyFormatBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
    }
}
