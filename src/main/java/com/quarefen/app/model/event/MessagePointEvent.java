/*
 * Holds a public boolean showPoint copied from the constructor's argument.
 */
package com.quarefen.app.model.event;

public class MessagePointEvent {

    public boolean showPoint;
    public MessagePointEvent(boolean poiont) {
        this.showPoint = poiont;
    }
}
