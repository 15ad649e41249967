/*
 * Describes one exchange entry as plain fields, each with a getter and a setter, and adds no
 * logic. Volumes appear twice per currency, as a raw string and as a BaseDataUnitBean form, and
 * the bean does not keep the two in step, so whoever sets one must also set the other. Rank and
 * score are ints, and the two booleans use is-style getters.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class PlatformBean extends BaseEntity {

    private String exchange_name;
    /**
     * Held as a string, not a number, so callers must parse it before any arithmetic or sorting.
     */
    private String pairs_count;
    private String icon;
    private int rank_no;
    private int score;
    /**
     * Raw 24-hour volume strings; setting them leaves the matching _format fields untouched.
     */
    private String vol_24h_usd;
    private String vol_24h_cny;
    /**
     * Null until set; nothing here derives them from the raw strings.
     */
    private BaseDataUnitBean vol_24h_usd_format;
    private BaseDataUnitBean vol_24h_cny_format;
    private String code;
    /**
     * Both flags default to false, so an entry that never had them set reads as not alive and not
     * enabled.
     */
    private boolean alive;
    private boolean enabled;

    public String getExchange_name() {
        return exchange_name;
    }

    public void setExchange_name(String exchange_name) {
        this.exchange_name = exchange_name;
    }

    public String getPairs_count() {
        return pairs_count;
    }

    public void setPairs_count(String pairs_count) {
        this.pairs_count = pairs_count;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRank_no() {
        return rank_no;
    }

    public void setRank_no(int rank_no) {
        this.rank_no = rank_no;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getVol_24h_usd() {
        return vol_24h_usd;
    }

    public void setVol_24h_usd(String vol_24h_usd) {
        this.vol_24h_usd = vol_24h_usd;
    }

    public String getVol_24h_cny() {
        return vol_24h_cny;
    }

    public void setVol_24h_cny(String vol_24h_cny) {
        this.vol_24h_cny = vol_24h_cny;
    }

    public BaseDataUnitBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(BaseDataUnitBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
    }

    public BaseDataUnitBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(BaseDataUnitBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
