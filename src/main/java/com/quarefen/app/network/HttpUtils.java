package com.quarefen.app.network;

import android.text.TextUtils;

import com.quarefen.app.common.FastJsonTool;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class HttpUtils {

    /**
     * 读取错误响应的信息：error body 是带 message 的 JSON 时取服务器的 message，否则为"网络异常"。
     * Never returns null.
     */
    public static HttpStatus getApiErrorMsg(Response<?> response) {
        HttpStatus status = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                status = FastJsonTool.createJsonBean(errorBody.string(), HttpStatus.class);
            } catch (Exception e) {
                // not JSON, or unreadable: the default message below
            }
        }
        if (status == null) {
            status = new HttpStatus();
        }
        if (TextUtils.isEmpty(status.getMessage())) {
            status.setMessage("网络异常");
        }
        return status;
    }
}
