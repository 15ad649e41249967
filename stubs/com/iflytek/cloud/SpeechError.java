// Stand-in for iFlytek's SpeechError: an error code and its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    private final int mErrorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /** withCode 为 true 时带上错误码 */
    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + "（错误码:" + mErrorCode + "）" : getMessage();
    }
}
