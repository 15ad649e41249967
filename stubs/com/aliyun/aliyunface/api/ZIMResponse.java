// Stand-in for Aliyun's ZIMResponse: the result code of a face verification (1000 is a pass).
package com.aliyun.aliyunface.api;

public class ZIMResponse {

    public int code;
}
