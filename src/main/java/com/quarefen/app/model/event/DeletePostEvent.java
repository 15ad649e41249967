/*
 * Carries a single public int post id set by its constructor.
 */
package com.quarefen.app.model.event;

public class DeletePostEvent {
    public int postId;
    public DeletePostEvent(int postId) {
        this.postId = postId;
    }
}
