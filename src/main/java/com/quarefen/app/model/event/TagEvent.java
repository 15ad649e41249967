/*
 * Holds a position, a tag_follow_status flag and a tag_id, all set by one constructor.
 */
package com.quarefen.app.model.event;

public class TagEvent {
    public TagEvent(int position, boolean tag_follow_status, int tag_id) {
        this.position = position;
        this.tag_follow_status = tag_follow_status;
        this.tag_id = tag_id;
    }

    public int position;
    public boolean tag_follow_status;
    public int tag_id;

    
}
