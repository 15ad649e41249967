package com.quarefen.app.common.exception;

/**
 * An error with the code that ErrorMessageFactory turns into the message shown to the user.
 */
public class BaseException extends Exception {

    private int code;
    private String displayMessage;

    public BaseException() {
    }

    public BaseException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
