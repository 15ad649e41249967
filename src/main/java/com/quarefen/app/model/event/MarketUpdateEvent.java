/*
 * Event with a public int type passed to its constructor and no other state.
 */
package com.quarefen.app.model.event;

/**
 * Describe: 行情更新事件
 */
public class MarketUpdateEvent {

    public int type;

    public MarketUpdateEvent(int type) {
        this.type = type;
    }

}
