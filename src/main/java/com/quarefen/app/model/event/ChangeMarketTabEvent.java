/*
 * Stores one string key in a private field set by the constructor.
 */
package com.quarefen.app.model.event;

public class ChangeMarketTabEvent {
    private String key;
    public ChangeMarketTabEvent(String key) {
        this.key = key;
    }
}
