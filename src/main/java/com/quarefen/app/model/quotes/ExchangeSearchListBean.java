/*
 * Describes one exchange search result: name, icon, code, pair count, volumes in two currencies
 * and an enabled flag. Each is read and written directly.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ExchangeSearchListBean extends BaseEntity {
    private String name;
    private String icon;
    /**
     * Reads 0 when never set, so a zero count cannot be told apart from a missing one.
     */
    private int pairs_count;
    /**
     * The CNY and USD volume objects are set separately, and nothing here derives one from the
     * other.
     */
    private NewMoneyFormatBean volume_cny_format;
    private NewMoneyFormatBean volume_usd_format;
    private String code;
    /**
     * Starts false, so isEnabled returns false until setEnabled(true) runs.
     */
    private boolean enabled;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getPairs_count() {
        return pairs_count;
    }

    public void setPairs_count(int pairs_count) {
        this.pairs_count = pairs_count;
    }

    public NewMoneyFormatBean getVolume_cny_format() {
        return volume_cny_format;
    }

    public void setVolume_cny_format(NewMoneyFormatBean volume_cny_format) {
        this.volume_cny_format = volume_cny_format;
    }

    public NewMoneyFormatBean getVolume_usd_format() {
        return volume_usd_format;
    }

    public void setVolume_usd_format(NewMoneyFormatBean volume_usd_format) {
        this.volume_usd_format = volume_usd_format;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
