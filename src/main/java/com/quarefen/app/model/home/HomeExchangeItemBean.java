/*
 * Holds one exchange row: an icon, a name, a pairs count, a rank and two volume values. Each
 * volume is a NewMoneyFormatBean from the quotes package rather than a number.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

public class HomeExchangeItemBean extends BaseEntity {

    private String icon;
    private String name;
    private int pairs_count;
    /**
     * rank and pairs_count default to 0, so an unset rank cannot be told from a rank of 0.
     */
    private int rank;
    /**
     * Null until set; both volumes are read through NewMoneyFormatBean, so check each for null
     * before calling into it.
     */
    private NewMoneyFormatBean volume_cny_format;
    private NewMoneyFormatBean volume_usd_format;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPairs_count() {
        return pairs_count;
    }

    public void setPairs_count(int pairs_count) {
        this.pairs_count = pairs_count;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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
}
