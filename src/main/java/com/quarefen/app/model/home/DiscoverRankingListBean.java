/*
 * Holds one ranking row: a cover, an int style value, a preformatted TVL string, an identifier, an
 * intro and a name. These six fields repeat in DiscoverProjectBean with the same names and types,
 * but neither class extends the other.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class DiscoverRankingListBean extends BaseEntity {

    private String cover;
    /**
     * Defaults to 0 when never set.
     */
    private int css_style;
    /**
     * Stored as text, so if it is ever compared as a String, "9" ranks after "10" because the
     * comparison goes character by character.
     */
    private String data_center_tvl_format;
    private String identifier;
    private String intro;
    private String name;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCss_style() {
        return css_style;
    }

    public void setCss_style(int css_style) {
        this.css_style = css_style;
    }

    public String getData_center_tvl_format() {
        return data_center_tvl_format;
    }

    public void setData_center_tvl_format(String data_center_tvl_format) {
        this.data_center_tvl_format = data_center_tvl_format;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
