/*
 * Carries a single public url string, stored exactly as the constructor receives it.
 */
package com.quarefen.app.model.event;

public class ChangeSystemImgEvent {
    public String url;

    public ChangeSystemImgEvent(String url) {
        this.url = url;
    }
}
