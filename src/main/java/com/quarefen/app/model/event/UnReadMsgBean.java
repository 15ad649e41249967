/*
 * Holds one String type, which stays null until setType is called.
 */
package com.quarefen.app.model.event;

public class UnReadMsgBean {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
