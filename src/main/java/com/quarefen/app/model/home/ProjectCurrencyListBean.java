/*
 * Holds one currency row for a list: identifiers and names, a market-cap rank, a 24-hour change,
 * formatted price, market cap and volume in USD and CNY, and a chart line series. Besides the data
 * it carries two view-state flags, one for a loaded line series and one for an expanded row, which
 * callers read and write between redraws. Every accessor reads or writes one field with no checks,
 * so objects stay null, numbers 0 and flags false until set.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.NewMoneyFormatBean;

import java.util.ArrayList;

/**币种返回对象*/
public class ProjectCurrencyListBean extends BaseEntity {

    private String slug;
    private String symbol;

    private String name_cn;

    private String name_en;

    private String icon_url;

    /**
     * An int, so an unset rank reads as 0 rather than null, and an object holding 0 gives no sign
     * of whether a rank was ever set.
     */
    private int marketcap_no;

    /**
     * Stored as float, which keeps about seven significant digits, so a value such as 12.345678
     * may read back slightly off.
     */
    private float change_24h;

    private NewMoneyFormatBean price_usd_format;
    private NewMoneyFormatBean price_cny_format;

    private boolean kline_enabled;//是否显示折线图和k表

    private NewMoneyFormatBean market_cap_usd_format;
    private NewMoneyFormatBean market_cap_cny_format;

    private NewMoneyFormatBean volume_usd_format;    //成交量
    private NewMoneyFormatBean volume_cny_format;

    private NewMoneyFormatBean vol_format;           //涨跌量

    /**
     * Null until setLineData is called; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private ArrayList<ProjectChartLineData> lineData;  //历史走势折线

    /**
     * Kept apart from lineData: setting lineData does not raise this flag and a null or empty
     * lineData does not clear it, so callers update the two together.
     */
    private boolean isLoadLineData;//是否已经加载过七天的折线

    private boolean isOpen;//是否展开

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public float getChange_24h() {
        return change_24h;
    }

    public void setChange_24h(float change_24h) {
        this.change_24h = change_24h;
    }

    public NewMoneyFormatBean getPrice_usd_format() {
        return price_usd_format;
    }

    public void setPrice_usd_format(NewMoneyFormatBean price_usd_format) {
        this.price_usd_format = price_usd_format;
    }

    public NewMoneyFormatBean getPrice_cny_format() {
        return price_cny_format;
    }

    public void setPrice_cny_format(NewMoneyFormatBean price_cny_format) {
        this.price_cny_format = price_cny_format;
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

    public boolean isKline_enabled() {
        return kline_enabled;
    }

    public void setKline_enabled(boolean kline_enabled) {
        this.kline_enabled = kline_enabled;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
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

    public NewMoneyFormatBean getMarket_cap_usd_format() {
        return market_cap_usd_format;
    }

    public void setMarket_cap_usd_format(NewMoneyFormatBean market_cap_usd_format) {
        this.market_cap_usd_format = market_cap_usd_format;
    }

    public NewMoneyFormatBean getMarket_cap_cny_format() {
        return market_cap_cny_format;
    }

    public void setMarket_cap_cny_format(NewMoneyFormatBean market_cap_cny_format) {
        this.market_cap_cny_format = market_cap_cny_format;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<ProjectChartLineData> getLineData() {
        return lineData;
    }

    public void setLineData(ArrayList<ProjectChartLineData> lineData) {
        this.lineData = lineData;
    }

    public int getMarketcap_no() {
        return marketcap_no;
    }

    public void setMarketcap_no(int marketcap_no) {
        this.marketcap_no = marketcap_no;
    }

    public NewMoneyFormatBean getVol_format() {
        return vol_format;
    }

    public void setVol_format(NewMoneyFormatBean vol_format) {
        this.vol_format = vol_format;
    }

    /**
     * By the JavaBean naming pattern this accessor pair describes a property named loadLineData,
     * while the field is named isLoadLineData.
     */
    public boolean isLoadLineData() {
        return isLoadLineData;
    }

    public void setLoadLineData(boolean loadLineData) {
        isLoadLineData = loadLineData;
    }

    /**是否展开*/
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Only writes the flag; no other field changes.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
