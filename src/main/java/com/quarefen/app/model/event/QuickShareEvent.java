/*
 * Holds a single public url string passed to the constructor.
 */
package com.quarefen.app.model.event;

public class QuickShareEvent {
    
    public String url;
    public QuickShareEvent(String url) {
        this.url = url;
    }
}
