/*
 * Single argument-free callback, fired when a change is requested.
 */
package com.quarefen.app.listener;

public interface DomainChangeListener {
    void toChange();
}
