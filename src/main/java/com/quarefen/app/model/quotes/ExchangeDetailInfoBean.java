/*
 * Holds the detail fields of one exchange as private values, with a plain getter and setter for
 * each and nothing beyond storage. Flags, counts and ranks are ints, volumes are
 * NewMoneyFormatBean references, and the three social link fields are string lists. Setters store
 * their arguments unchanged and getters return them, so unset ints read as 0 and unset references
 * as null.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**
 * 交易所详情实体类
 */

public class ExchangeDetailInfoBean extends BaseEntity {

    /**
     * Snake_case field and accessor names such as getExchange_name are kept as they stand;
     * renaming them changes what any name-based lookup sees.
     */
    private int id;
    private String code;
    private String exchange_name;
    private String description;
    private String url;
    private String wechat;
    private String icon;
    /**
     * Stored with no range check; an unset rank reads as 0.
     */
    private int rank_no;
    /**
     * Both volume fields hold NewMoneyFormatBean references as passed in and are null until set.
     */
    private NewMoneyFormatBean vol_24h_usd_format;
    private NewMoneyFormatBean vol_24h_cny_format;
    /**
     * The pair and currency counts are stored as given, not counted from any list held here.
     */
    private int pairs_count;
    private int currencies_count;
    /**
     * The six is_ fields are plain ints, not booleans; nothing here limits them to particular
     * values, and each reads 0 when unset.
     */
    private int is_spot;
    private int is_futures;
    private int is_otc;
    private int is_currency;
    private int is_ctoc;
    private int is_coin;
    private String country;
    /**
     * Score is an int stored without bounds; 0 when unset.
     */
    private int score;
    /**
     * A long stored as given, with no unit or conversion applied; 0L when unset.
     */
    private long established_at;
    /**
     * The link lists are ArrayLists; each getter returns the stored list itself, so adding to it
     * changes this instance, and a list that was never set comes back null, not empty.
     */
    private ArrayList<String> facebook_url;
    private ArrayList<String> weibo_url;
    private ArrayList<String> twitter_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ArrayList<String> getFacebook_url() {
        return facebook_url;
    }

    public void setFacebook_url(ArrayList<String> facebook_url) {
        this.facebook_url = facebook_url;
    }

    public ArrayList<String> getWeibo_url() {
        return weibo_url;
    }

    public void setWeibo_url(ArrayList<String> weibo_url) {
        this.weibo_url = weibo_url;
    }

    public ArrayList<String> getTwitter_url() {
        return twitter_url;
    }

    public void setTwitter_url(ArrayList<String> twitter_url) {
        this.twitter_url = twitter_url;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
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

    public NewMoneyFormatBean getVol_24h_usd_format() {
        return vol_24h_usd_format;
    }

    public void setVol_24h_usd_format(NewMoneyFormatBean vol_24h_usd_format) {
        this.vol_24h_usd_format = vol_24h_usd_format;
    }

    public NewMoneyFormatBean getVol_24h_cny_format() {
        return vol_24h_cny_format;
    }

    public void setVol_24h_cny_format(NewMoneyFormatBean vol_24h_cny_format) {
        this.vol_24h_cny_format = vol_24h_cny_format;
    }

    public int getPairs_count() {
        return pairs_count;
    }

    public void setPairs_count(int pairs_count) {
        this.pairs_count = pairs_count;
    }

    public int getCurrencies_count() {
        return currencies_count;
    }

    public void setCurrencies_count(int currencies_count) {
        this.currencies_count = currencies_count;
    }

    public int getIs_spot() {
        return is_spot;
    }

    public void setIs_spot(int is_spot) {
        this.is_spot = is_spot;
    }

    public int getIs_futures() {
        return is_futures;
    }

    public void setIs_futures(int is_futures) {
        this.is_futures = is_futures;
    }

    public int getIs_otc() {
        return is_otc;
    }

    public void setIs_otc(int is_otc) {
        this.is_otc = is_otc;
    }

    public int getIs_currency() {
        return is_currency;
    }

    public void setIs_currency(int is_currency) {
        this.is_currency = is_currency;
    }

    public int getIs_ctoc() {
        return is_ctoc;
    }

    public void setIs_ctoc(int is_ctoc) {
        this.is_ctoc = is_ctoc;
    }

    public int getIs_coin() {
        return is_coin;
    }

    public void setIs_coin(int is_coin) {
        this.is_coin = is_coin;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getEstablished_at() {
        return established_at;
    }

    public void setEstablished_at(long established_at) {
        this.established_at = established_at;
    }
}
