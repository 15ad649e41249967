/*
 * Groups a token string, a NewUserBean user, an int status code and a message string; each is
 * stored exactly as passed to its setter and returned unchanged.
 */
package com.quarefen.app.model.user;

public class LoginBean {
    /**
     * Null until setToken is called; nothing here checks it for emptiness.
     */
    private String token;
    private NewUserBean user;
    private int status_code;
    private String message;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public NewUserBean getUser() {
        return user;
    }

    public void setUser(NewUserBean user) {
        this.user = user;
    }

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
}
