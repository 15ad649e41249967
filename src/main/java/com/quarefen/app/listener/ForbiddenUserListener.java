/*
 * Submit callback that carries an int named sec.
 */
package com.quarefen.app.listener;

public interface ForbiddenUserListener {
    void toSubmit(int sec);
}
