/*
 * Pairs a playUrl string with a long position. position reads 0 until set, so an unset position
 * and a stored 0 look the same.
 */
package com.quarefen.app.model.play;

import com.quarefen.app.model.BaseEntity;

public class PlayInfo extends BaseEntity {
    private String playUrl;
    private long position;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
