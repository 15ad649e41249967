/*
 * Wraps a private boolean exposed through isVerfify and setVerfify, initialised from the
 * constructor's argument.
 */
package com.quarefen.app.model.event;

public class VerifyEvent {
    private boolean isVerfify;

    public boolean isVerfify() {
        return isVerfify;
    }

    public void setVerfify(boolean verfify) {
        isVerfify = verfify;
    }

    public VerifyEvent(boolean isVerified) {
        this.isVerfify = isVerified;
    }

}
