/*
 * Serializable holder of a private int position given at construction.
 */
package com.quarefen.app.model.event;

import java.io.Serializable;

public class EventQuickScrollByBean implements Serializable {
    private int pos;

    public EventQuickScrollByBean(int pos) {
        this.pos = pos;
    }
}
