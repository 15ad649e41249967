/*
 * Groups an int pairId with slug, pair and exchangeName strings, all public and set together by
 * the constructor.
 */
package com.quarefen.app.model.event;

public class PairEvent {
    public int pairId;
    public String slug,pair,exchangeName;

    public PairEvent(int pairId, String slug, String pair, String exchangeName) {
        this.pairId = pairId;
        this.slug = slug;
        this.pair = pair;
        this.exchangeName = exchangeName;
    }
}
