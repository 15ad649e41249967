/*
 * Wraps one message string, set only in the constructor and read through getMessage.
 */
package com.quarefen.app.model.chart;

import java.io.Serializable;

public class TextBean implements Serializable {
    private String message;

    public TextBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
