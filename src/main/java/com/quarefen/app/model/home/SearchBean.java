/*
 * Groups the parts of one search response, each field being the result for one category: exact
 * currency with its trend, currency pairs, fuzzy exchange and currency matches, exact exchange
 * with its currency and trend, columns, topics, lives, live broadcasts, live topics and
 * activities. Any part can be null if not set, so readers null-check each before use. Several
 * types are reused across fields, so the getter used, not the object, tells which category a value
 * came from.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

/**搜索返回对象解析*/
public class SearchBean extends BaseEntity {

    /**
     * Shares SearchCurrencyInfoBean with exchange_currency_info; that class's type field (1
     * currency, 2 exchange) is what tells the two apart once read.
     */
    private SearchCurrencyInfoBean currency_info;//精准币种搜索
    /**
     * Shares SearchCurrencyTrendMapBean with exchanges_currency_trend_map, so the trend object
     * alone does not show whether it belongs to a plain currency or to an exchange's currency.
     */
    private SearchCurrencyTrendMapBean currency_trend_map;//精准币种搜索走势图

    private SearchPairBean currency_pairs;//模糊币种搜索

    private SearchVagueExchangeBean vague_exchanges;//模糊交易所搜索返回json对象
    private SearchVagueCurrencyBean vague_currencies;//模糊币种搜索

    private SearchExchangeInfoBean exchange_info;//精准交易所搜索
    private SearchCurrencyInfoBean exchange_currency_info;//精准交易所币种搜索
    private SearchCurrencyTrendMapBean exchanges_currency_trend_map;//精准交易所币种搜索走势图

    private SearchSpecialColumnBean special_columns;//专栏精确搜索
    private SearchTopicsBean topics;//资讯精确搜索
    private SearchLivesBean lives;//直播 精确搜索

    /**
     * Shares SearchLiveBroadcastBean with live_topics, and nothing inside marks which category a
     * value belongs to.
     */
    private SearchLiveBroadcastBean live_broadcasts;//直播精确搜索
    private SearchLiveBroadcastBean live_topics;//直播话题

    private SearchActivityBean activities;//活动

    public SearchCurrencyInfoBean getCurrency_info() {
        return currency_info;
    }

    public void setCurrency_info(SearchCurrencyInfoBean currency_info) {
        this.currency_info = currency_info;
    }

    public SearchCurrencyTrendMapBean getCurrency_trend_map() {
        return currency_trend_map;
    }

    public void setCurrency_trend_map(SearchCurrencyTrendMapBean currency_trend_map) {
        this.currency_trend_map = currency_trend_map;
    }

    /**
     * Returns the stored reference as is; a result with no pairs gives null here.
     */
    public SearchPairBean getCurrency_pairs() {
        return currency_pairs;
    }

    public void setCurrency_pairs(SearchPairBean currency_pairs) {
        this.currency_pairs = currency_pairs;
    }

    public SearchVagueExchangeBean getVague_exchanges() {
        return vague_exchanges;
    }

    public void setVague_exchanges(SearchVagueExchangeBean vague_exchanges) {
        this.vague_exchanges = vague_exchanges;
    }

    public SearchVagueCurrencyBean getVague_currencies() {
        return vague_currencies;
    }

    public void setVague_currencies(SearchVagueCurrencyBean vague_currencies) {
        this.vague_currencies = vague_currencies;
    }

    public SearchExchangeInfoBean getExchange_info() {
        return exchange_info;
    }

    public void setExchange_info(SearchExchangeInfoBean exchange_info) {
        this.exchange_info = exchange_info;
    }

    public SearchCurrencyInfoBean getExchange_currency_info() {
        return exchange_currency_info;
    }

    public void setExchange_currency_info(SearchCurrencyInfoBean exchange_currency_info) {
        this.exchange_currency_info = exchange_currency_info;
    }

    public SearchCurrencyTrendMapBean getExchanges_currency_trend_map() {
        return exchanges_currency_trend_map;
    }

    public void setExchanges_currency_trend_map(SearchCurrencyTrendMapBean exchanges_currency_trend_map) {
        this.exchanges_currency_trend_map = exchanges_currency_trend_map;
    }

    public SearchSpecialColumnBean getSpecial_columns() {
        return special_columns;
    }

    public void setSpecial_columns(SearchSpecialColumnBean special_columns) {
        this.special_columns = special_columns;
    }

    public SearchTopicsBean getTopics() {
        return topics;
    }

    public void setTopics(SearchTopicsBean topics) {
        this.topics = topics;
    }

    public SearchLivesBean getLives() {
        return lives;
    }

    public void setLives(SearchLivesBean lives) {
        this.lives = lives;
    }

    public SearchLiveBroadcastBean getLive_broadcasts() {
        return live_broadcasts;
    }

    public void setLive_broadcasts(SearchLiveBroadcastBean live_broadcasts) {
        this.live_broadcasts = live_broadcasts;
    }

    public SearchActivityBean getActivities() {
        return activities;
    }

    public void setActivities(SearchActivityBean activities) {
        this.activities = activities;
    }

    /**
     * These accessors sit after the activities ones, though the field is declared beside
     * live_broadcasts; order has no effect on behavior.
     */
    public SearchLiveBroadcastBean getLive_topics() {
        return live_topics;
    }

    public void setLive_topics(SearchLiveBroadcastBean live_topics) {
        this.live_topics = live_topics;
    }
}
