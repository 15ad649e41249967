/*
 * Wraps a single int id, set at construction but publicly reassignable.
 */
package com.quarefen.app.model.event;

public class CanCreateLiveEvent {
    public int id;

    public CanCreateLiveEvent(int id) {
        this.id = id;
    }
}
