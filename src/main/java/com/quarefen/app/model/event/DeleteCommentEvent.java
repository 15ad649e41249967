/*
 * Holds a comment id and a level; the two constructors let callers leave out the level.
 */
package com.quarefen.app.model.event;

public class DeleteCommentEvent {

    public DeleteCommentEvent(int commentId, int level) {
        this.commentId = commentId;
        this.level = level;
    }

    public int commentId;
    public int level;
    /**
     * Leaves level at its int default of zero.
     */
    public DeleteCommentEvent(int commentId) {
        this.commentId = commentId;
    }
}
