/*
 * Extends BaseEntity without adding fields; the constructor only runs the superclass constructor.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.BaseEntity;

public class DoingEvent extends BaseEntity {

    public DoingEvent() {
    }
}
