/*
 * Carries an int livesId and a wyy_msg_id string, both public and set by the constructor.
 */
package com.quarefen.app.model.event;

public class SingleLiveShareCompleteEvent {
    public int livesId;
    public String wyy_msg_id;

    public SingleLiveShareCompleteEvent(int livesId, String wyy_msg_id) {
        this.livesId = livesId;
        this.wyy_msg_id = wyy_msg_id;
    }
}
