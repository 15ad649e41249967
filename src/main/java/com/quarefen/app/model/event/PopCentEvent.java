/*
 * Pairs a from_type string with a NewPointActionBean reference named change, both stored directly
 * by the constructor.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.NewPointActionBean;

public class PopCentEvent {
    public String from_type;
    public NewPointActionBean change;
    public PopCentEvent(String from_type, NewPointActionBean change) {
        this.from_type = from_type;
        this.change = change;
    }

}
