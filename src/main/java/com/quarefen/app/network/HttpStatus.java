package com.quarefen.app.network;

/**
 * The JSON of an error response: the server's own message.
 */
public class HttpStatus {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
