/*
 * Holds one public int type code, set at construction and open to change afterward.
 */
package com.quarefen.app.model.event;

public class MainEvent {
    public int type;

    public MainEvent(int type) {
        this.type = type;
    }
}
