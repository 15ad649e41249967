/*
 * Field-free class whose explicit constructor takes no arguments and does nothing.
 */
package com.quarefen.app.model.event;

public class HomeScrollEvent {

    public HomeScrollEvent() {
    }
    
}
