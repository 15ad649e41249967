/*
 * Serializable, read-only wrapper around a message string: the constructor sets it and getMessage
 * returns it.
 */
package com.quarefen.app.model.event;

import java.io.Serializable;

public class LivesTextBean implements Serializable {

    private String message;

    public LivesTextBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
