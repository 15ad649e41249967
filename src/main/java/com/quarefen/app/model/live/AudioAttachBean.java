/*
 * Holds a long dur value and a url string, both stored and returned as given with no unit or
 * format check.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;

public class AudioAttachBean extends BaseEntity {
    private long dur;
    private String url;

    public long getDur() {
        return dur;
    }

    public void setDur(long dur) {
        this.dur = dur;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
