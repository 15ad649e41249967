/*
 * Three argument-free callbacks for the comment, delete and dismiss actions.
 */
package com.quarefen.app.listener;

public interface CommentActionListener {
    void toComment();
    void toDelete();
    void toDimiss();
}
