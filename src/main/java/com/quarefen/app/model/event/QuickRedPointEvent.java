/*
 * Carries one public int type, set once by the constructor.
 */
package com.quarefen.app.model.event;

public class QuickRedPointEvent {

    public int type;

    public QuickRedPointEvent(int type) {
        this.type = type;
    }

}
