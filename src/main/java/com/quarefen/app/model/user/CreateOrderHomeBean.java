/*
 * Response envelope pairing an int status_code and a message with one CreateOrderBean payload. The
 * payload stays null until setData is called.
 */
package com.quarefen.app.model.user;

public class CreateOrderHomeBean {
    private int status_code;
    private CreateOrderBean data;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public CreateOrderBean getData() {
        return data;
    }

    public void setData(CreateOrderBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
