/*
 * Stores three cycle counts, a rank and display fields for one entry. Unlike CapitalFollowBean and
 * the other BaseEntity subclasses shown, it has no parent class, so it inherits nothing from
 * BaseEntity.
 */
package com.quarefen.app.model.quotes;

public class GitCodeBean {

    /**
     * The three cycle values are ints that default to 0, so a 0 read back cannot be told apart
     * from a value never set.
     */
    private int cycle7;
    private int cycle30;
    private int cycle90;
    private String icon_url;
    private String cn_name;
    private int pk_rank;
    /**
     * This is the only camelCase field in the class, so its bean property name is shortTitle while
     * the others keep their underscores.
     */
    private String shortTitle;



    public int  getPk_rank() {
        return pk_rank;
    }

    public void setPk_rank(int pk_rank) {
        this.pk_rank = pk_rank;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public int getCycle7() {
        return cycle7;
    }

    public void setCycle7(int cycle7) {
        this.cycle7 = cycle7;
    }

    public int getCycle30() {
        return cycle30;
    }

    public void setCycle30(int cycle30) {
        this.cycle30 = cycle30;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getCycle90() {
        return cycle90;
    }

    public void setCycle90(int cycle90) {
        this.cycle90 = cycle90;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }
}
