/*
 * Event with a single public, non-final int type that is set by the constructor.
 */
package com.quarefen.app.model.event;

public class HomeUpdateEvent {

    public int type;

    public HomeUpdateEvent(int type) {
        this.type = type;
    }

}
