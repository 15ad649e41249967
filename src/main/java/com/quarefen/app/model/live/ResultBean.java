/*
 * Envelope with status_code, message and a boolean result in place of a data payload.
 */
package com.quarefen.app.model.live;

public class ResultBean {
    private int status_code;
    private String message;
    /**
     * Accessed through isResult. Being a primitive, it reads false until set and is never null.
     */
    private boolean result;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
