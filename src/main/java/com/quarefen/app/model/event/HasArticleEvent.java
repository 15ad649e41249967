/*
 * Pairs a long time value with a title string, both public.
 */
package com.quarefen.app.model.event;

public class HasArticleEvent {
    public long time;
    public String title;

    public HasArticleEvent(long time, String title) {
        this.time = time;
        this.title = title;
    }

}
