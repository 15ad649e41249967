/*
 * Holds one mixed item made of an int type and up to fourteen typed parts: currency info, two
 * trend maps, pairs, vague currency and exchange matches, special columns, lives, live broadcasts
 * and live topics, exchange info, exchange currency info, topics and activities. It implements
 * Serializable directly instead of extending BaseEntity. Nothing here links type to which parts
 * are filled. Every part is null until its setter runs.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.home.SearchActivityBean;
import com.quarefen.app.model.home.SearchCurrencyInfoBean;
import com.quarefen.app.model.home.SearchCurrencyTrendMapBean;
import com.quarefen.app.model.home.SearchExchangeInfoBean;
import com.quarefen.app.model.home.SearchLiveBroadcastBean;
import com.quarefen.app.model.home.SearchLivesBean;
import com.quarefen.app.model.home.SearchPairBean;
import com.quarefen.app.model.home.SearchSpecialColumnBean;
import com.quarefen.app.model.home.SearchTopicsBean;
import com.quarefen.app.model.home.SearchVagueCurrencyBean;
import com.quarefen.app.model.home.SearchVagueExchangeBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and earlier serialized forms of this class then
 * fail to read back.
 */
public class NewQuotesItembean implements Serializable {
    private int type;
    /**
     * Java serialization writes every non-null, non-transient field, so each part type must itself
     * be Serializable whenever that part is set. If a set part's type is not Serializable, writing
     * this object throws NotSerializableException. Null parts are written without trouble.
     */
    private SearchCurrencyInfoBean currency_info;
    private SearchCurrencyTrendMapBean currency_trend_map;
    private SearchPairBean currency_pairs;
    private SearchVagueCurrencyBean vague_currencies;
    private SearchVagueExchangeBean vague_exchanges;
    private SearchSpecialColumnBean special_columns;
    private SearchLivesBean lives;
    private SearchLiveBroadcastBean live_broadcasts;
    /**
     * live_topics reuses SearchLiveBroadcastBean, the same type as live_broadcasts, so both fields
     * hold objects of one shape and only the field name tells them apart.
     */
    private SearchLiveBroadcastBean live_topics;
    /**
     * exchanges_currency_trend_map and exchange_currency_info reuse the types of
     * currency_trend_map and currency_info. The exchange-side parts and the plain parts are
     * separate fields, and setting one leaves the other untouched.
     */
    private SearchCurrencyTrendMapBean exchanges_currency_trend_map;
    private SearchExchangeInfoBean exchange_info;
    private SearchCurrencyInfoBean exchange_currency_info;
    private SearchTopicsBean topics;
    private SearchActivityBean activities;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public SearchPairBean getCurrency_pairs() {
        return currency_pairs;
    }

    public void setCurrency_pairs(SearchPairBean currency_pairs) {
        this.currency_pairs = currency_pairs;
    }

    public SearchVagueCurrencyBean getVague_currencies() {
        return vague_currencies;
    }

    public void setVague_currencies(SearchVagueCurrencyBean vague_currencies) {
        this.vague_currencies = vague_currencies;
    }

    public SearchVagueExchangeBean getVague_exchanges() {
        return vague_exchanges;
    }

    public void setVague_exchanges(SearchVagueExchangeBean vague_exchanges) {
        this.vague_exchanges = vague_exchanges;
    }

    public SearchSpecialColumnBean getSpecial_columns() {
        return special_columns;
    }

    public void setSpecial_columns(SearchSpecialColumnBean special_columns) {
        this.special_columns = special_columns;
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

    public SearchCurrencyTrendMapBean getExchanges_currency_trend_map() {
        return exchanges_currency_trend_map;
    }

    public void setExchanges_currency_trend_map(SearchCurrencyTrendMapBean exchanges_currency_trend_map) {
        this.exchanges_currency_trend_map = exchanges_currency_trend_map;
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

    public SearchTopicsBean getTopics() {
        return topics;
    }

    public void setTopics(SearchTopicsBean topics) {
        this.topics = topics;
    }

    public SearchActivityBean getActivities() {
        return activities;
    }

    public void setActivities(SearchActivityBean activities) {
        this.activities = activities;
    }

    public SearchLiveBroadcastBean getLive_topics() {
        return live_topics;
    }

    public void setLive_topics(SearchLiveBroadcastBean live_topics) {
        this.live_topics = live_topics;
    }
}
