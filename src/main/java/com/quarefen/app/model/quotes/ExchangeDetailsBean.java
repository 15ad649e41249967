/*
 * Holds the detail view of one exchange as private fields with matching getters and setters: ratio
 * figures, price totals in several forms, SEO text, social links and a list of market entries. No
 * method derives or checks anything; each setter stores its argument and each getter returns it,
 * so callers can fill fields in any order. Unset ints and floats read as zero, and unset strings,
 * lists and the BigInteger total read as null.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

import java.math.BigInteger;
import java.util.List;

public class ExchangeDetailsBean extends BaseEntity{

    private int tag_id;
    /**
     * Ratios are floats stored as given with no range check; nothing here computes other_ratio
     * from total_9_ratio or keeps the two in step.
     */
    private float total_9_ratio;
    private float other_ratio;
    /**
     * Price-like values here are Strings, so they keep whatever text was set and are not parsed or
     * rounded by this class.
     */
    private String other_price;
    private String country_name;
    private String price_total_custom;
    /**
     * The total count is independent of the exchange_market list size; setting one does not update
     * the other.
     */
    private int total;
    private String currency_symbol;
    private String name;
    private String en_name;
    private String icon_url;
    private String associated_exchange_name;
    private String content;
    private String country;
    private String website_url;
    /**
     * The is_ fields and is_follow are ints, not booleans, and no values are enforced; each reads
     * 0 when unset.
     */
    private int is_futures;
    private int is_currency;
    private int is_ctoc;
    private int is_coin;
    private String wechat;
    /**
     * price_total_btc and price_total_usd are Strings while price_total_rmb is a BigInteger, so
     * the same kind of total is read back in two different types.
     */
    private String price_total_btc;
    private String price_total_usd;
    /**
     * BigInteger holds whole numbers only, so a fractional amount cannot be stored in this field;
     * unset, it reads null.
     */
    private BigInteger price_total_rmb;
    /**
     * The three seo_ strings are stored as given with no length or content checks.
     */
    private String seo_title;
    private String seo_keywords;
    private String seo_description;
    private int source;
    /**
     * slugs is one String, not a list, and this class does not split or parse it.
     */
    private String slugs;
    /**
     * Stored separately from total_9_ratio; no difference between ratios is computed here.
     */
    private float total_9_ratio_poor;
    private int pairs;
    private int is_follow;
    /**
     * The market list holds ExchangeDetailsPieMarketBean items; the getter returns the stored list
     * itself, so changes made through it alter this instance.
     */
    private List<ExchangeDetailsPieMarketBean> exchange_market;
    /**
     * The social link fields are typed as List here, unlike the ArrayList fields in
     * ExchangeDetailInfoBean, so any List implementation can be set; each is null until set.
     */
    private List<String> twitter_url;
    private List<String> weibo_url;
    private List<String> facebook_url;

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public float getTotal_9_ratio() {
        return total_9_ratio;
    }

    public void setTotal_9_ratio(float total_9_ratio) {
        this.total_9_ratio = total_9_ratio;
    }

    public float getOther_ratio() {
        return other_ratio;
    }

    public void setOther_ratio(float other_ratio) {
        this.other_ratio = other_ratio;
    }

    public String getOther_price() {
        return other_price;
    }

    public void setOther_price(String other_price) {
        this.other_price = other_price;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getPrice_total_custom() {
        return price_total_custom;
    }

    public void setPrice_total_custom(String price_total_custom) {
        this.price_total_custom = price_total_custom;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ExchangeDetailsPieMarketBean> getExchange_market() {
        return exchange_market;
    }

    public void setExchange_market(List<ExchangeDetailsPieMarketBean> exchange_market) {
        this.exchange_market = exchange_market;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getAssociated_exchange_name() {
        return associated_exchange_name;
    }

    public void setAssociated_exchange_name(String associated_exchange_name) {
        this.associated_exchange_name = associated_exchange_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getWebsite_url() {
        return website_url;
    }

    public void setWebsite_url(String website_url) {
        this.website_url = website_url;
    }

    public int getIs_futures() {
        return is_futures;
    }

    public void setIs_futures(int is_futures) {
        this.is_futures = is_futures;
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

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPrice_total_btc() {
        return price_total_btc;
    }

    public void setPrice_total_btc(String price_total_btc) {
        this.price_total_btc = price_total_btc;
    }

    public String getPrice_total_usd() {
        return price_total_usd;
    }

    public void setPrice_total_usd(String price_total_usd) {
        this.price_total_usd = price_total_usd;
    }

    public BigInteger getPrice_total_rmb() {
        return price_total_rmb;
    }

    public void setPrice_total_rmb(BigInteger price_total_rmb) {
        this.price_total_rmb = price_total_rmb;
    }

    public String getSeo_title() {
        return seo_title;
    }

    public void setSeo_title(String seo_title) {
        this.seo_title = seo_title;
    }

    public String getSeo_keywords() {
        return seo_keywords;
    }

    public void setSeo_keywords(String seo_keywords) {
        this.seo_keywords = seo_keywords;
    }

    public String getSeo_description() {
        return seo_description;
    }

    public void setSeo_description(String seo_description) {
        this.seo_description = seo_description;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSlugs() {
        return slugs;
    }

    public void setSlugs(String slugs) {
        this.slugs = slugs;
    }

    public List<String> getTwitter_url() {
        return twitter_url;
    }

    public void setTwitter_url(List<String> twitter_url) {
        this.twitter_url = twitter_url;
    }

    public List<String> getWeibo_url() {
        return weibo_url;
    }

    public void setWeibo_url(List<String> weibo_url) {
        this.weibo_url = weibo_url;
    }

    public List<String> getFacebook_url() {
        return facebook_url;
    }

    public void setFacebook_url(List<String> facebook_url) {
        this.facebook_url = facebook_url;
    }

    public float getTotal_9_ratio_poor() {
        return total_9_ratio_poor;
    }

    public void setTotal_9_ratio_poor(float total_9_ratio_poor) {
        this.total_9_ratio_poor = total_9_ratio_poor;
    }

    public int getPairs() {
        return pairs;
    }

    public void setPairs(int pairs) {
        this.pairs = pairs;
    }

    /**
     * Returns the stored int as is; no follow state is tracked beyond this value.
     */
    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }


}
