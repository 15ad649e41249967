/*
 * Wraps a status code, an AudioTurnDataBean payload and a message. Unlike several sibling classes
 * it does not extend BaseEntity, so it inherits nothing from that class.
 */
package com.quarefen.app.model.live;

public class AudioTurnContentBean {
    private int status_code;
    private AudioTurnDataBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public AudioTurnDataBean getData() {
        return data;
    }

    public void setData(AudioTurnDataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
