/*
 * BaseEntity subclass carrying one public action string set at construction.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.BaseEntity;

public class ScreenActionEvent extends BaseEntity {
    public String action;

    public ScreenActionEvent(String action) {
        this.action = action;
    }
}
