/*
 * Wraps a public int type value provided at construction.
 */
package com.quarefen.app.model.event;

public class PreStartLivesEvent {
    public int type;
    public PreStartLivesEvent(int type) {
        this.type  = type;
    }
}
