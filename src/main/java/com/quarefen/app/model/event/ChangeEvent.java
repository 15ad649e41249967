/*
 * Data-free class; an instance conveys nothing beyond its own type.
 */
package com.quarefen.app.model.event;

public class ChangeEvent {

    public ChangeEvent() {
    }
}
