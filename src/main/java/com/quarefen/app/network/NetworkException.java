package com.quarefen.app.network;

/**
 * A request that reached the server and failed there (an error status).
 */
public class NetworkException extends Exception {

    public NetworkException() {
    }

    public NetworkException(String message) {
        super(message);
    }
}
