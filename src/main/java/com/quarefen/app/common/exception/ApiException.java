/*
 * Passes a numeric error code and a display message straight to BaseException.
 */
package com.quarefen.app.common.exception;

public class ApiException extends BaseException {

    public ApiException(final int code, final String displayMessage) {
        super(code, displayMessage);
    }
}
