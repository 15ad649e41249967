// Stand-in for Aliyun's ZIMCallback: receives the face verification's result.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
