// Stand-in for iFlytek's ErrorCode: the result codes the stand-in gives.
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
    /** 连不上语音服务 */
    public static final int ERROR_NO_NETWORK = 20001;
}
