/*
 * Carries one boolean, playWhenReady, which stays false until setPlayWhenReady is called.
 */
package com.quarefen.app.model.event;

public class PlayEvent {
    private boolean playWhenReady;

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
