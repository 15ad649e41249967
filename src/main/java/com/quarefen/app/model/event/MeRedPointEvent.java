/*
 * Carries one public int type, assigned by its only constructor.
 */
package com.quarefen.app.model.event;

public class MeRedPointEvent {

    public int type;

    public MeRedPointEvent(int type) {
        this.type = type;
    }
}
