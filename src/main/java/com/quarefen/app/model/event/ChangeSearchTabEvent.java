/*
 * Pairs a tab title string with an int type, both public fields.
 */
package com.quarefen.app.model.event;

public class ChangeSearchTabEvent {
    public String title;
    public int type;

    public ChangeSearchTabEvent( String title,int type) {
        this.title = title;
        this.type = type;
    }
}
