/*
 * Describes one currency found by search, or a currency within an exchange, with type telling
 * which. It keeps raw prices as doubles and formatted price objects side by side, so a display can
 * use either. The raw and formatted values are set independently and nothing keeps them in step.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

/**搜索币种或交易所币种信息返回对象解析*/
public class SearchCurrencyInfoBean extends BaseEntity {

    /**
     * An int, so an unset id reads as 0.
     */
    private int id;

    private String symbol;

    private String name_cn;

    private String name_en;

    private String icon_url;
    private int marketcap_no;

    /**
     * A double here while ProjectCurrencyListBean keeps change_24h as a float; copying this value
     * there narrows it, so 0.123456789 becomes about 0.12345679.
     */
    private double change_24h;

    /**人民币价格*/
    private double price_cny;
    /**美元价格*/
    private double price_usd;

    /**1为币种 2为交易所*/
    private int type;

    private NewMoneyFormatBean price_cny_format;
    private NewMoneyFormatBean price_usd_format;

    private String slug;

    /**
     * Defaults to false when never set.
     */
    private boolean kline_enabled;//是否显示折线图和k表

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getMarketcap_no() {
        return marketcap_no;
    }

    public void setMarketcap_no(int marketcap_no) {
        this.marketcap_no = marketcap_no;
    }

    public double getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(double change_24h) {
        this.change_24h = change_24h;
    }

    public double getPrice_cny() {
        return price_cny;
    }

    public void setPrice_cny(double price_cny) {
        this.price_cny = price_cny;
    }

    public double getPrice_usd() {
        return price_usd;
    }

    public void setPrice_usd(double price_usd) {
        this.price_usd = price_usd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NewMoneyFormatBean getPrice_cny_format() {
        return price_cny_format;
    }

    public void setPrice_cny_format(NewMoneyFormatBean price_cny_format) {
        this.price_cny_format = price_cny_format;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }
}
