/*
 * Argument-free callbacks for the delete and dismiss actions only.
 */
package com.quarefen.app.listener;

public interface CommentDeleteListener {
    void toDelete();
    void toDimiss();
}
