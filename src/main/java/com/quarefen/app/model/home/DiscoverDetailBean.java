/*
 * Groups four detail sections (news, overview, unscramble and ranking) into one Serializable
 * object. Each section is stored by reference and stays null until its setter runs.
 */
package com.quarefen.app.model.home;

import java.io.Serializable;

/**
 * 详情
 */
public class DiscoverDetailBean implements Serializable {

    /**
     * Java serialization of this object also writes these four referenced beans. It throws
     * NotSerializableException if any non-null one is of a type that does not implement
     * Serializable.
     */
    private DiscoverNewsBean news;
    private DiscoverOverviewBean overview;
    private DiscoverUnscrambleBean unscramble;
    private DiscoverRankingBean ranking;


    public DiscoverNewsBean getNews() {
        return news;
    }

    public void setNews(DiscoverNewsBean news) {
        this.news = news;
    }

    public DiscoverOverviewBean getOverview() {
        return overview;
    }

    public void setOverview(DiscoverOverviewBean overview) {
        this.overview = overview;
    }

    public DiscoverUnscrambleBean getUnscramble() {
        return unscramble;
    }

    public void setUnscramble(DiscoverUnscrambleBean unscramble) {
        this.unscramble = unscramble;
    }

    public DiscoverRankingBean getRanking() {
        return ranking;
    }

    public void setRanking(DiscoverRankingBean ranking) {
        this.ranking = ranking;
    }

}
