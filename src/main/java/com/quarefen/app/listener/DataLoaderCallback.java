/*
 * Retrofit callback that turns a raw ResponseBody into either a body string for onLoadFinished or
 * a user-facing message for onError. onResponse checks the response with isSuccess and reads any
 * status_code field from the JSON body. When that field is 401, it forces a re-login and then
 * still delivers the text. Unsuccessful or empty responses go through handleError, which maps HTTP
 * codes to messages. Subclasses implement only the two abstract methods.
 */
package com.quarefen.app.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.NetworkException;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.utils.string.StringUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.login.ReLoginDialogActivity;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DataLoaderCallback implements Callback<ResponseBody> {

    /**
     * True for any 2xx response, or when a body exists and its text passes BaseUtils.isJsonString.
     */
    private boolean isSuccess(Response<? extends ResponseBody> response) throws IOException {
        return response.isSuccessful() || (response.body() != null && BaseUtils.isJsonString(response.body().string()));
    }

    private void handleError(Response<? extends ResponseBody> response) throws IOException {
        // Default message, kept for 404 and for any code not listed below.
        String msg = "网络异常";
        switch (response.code()) {
            case 401:
                msg = "登录失效,请重新登录";
                break;
            case 404:
                break;
            case 409:
                // For 409, and likewise for 500, the server's JSON error body supplies the message
                // through HttpStatus. An empty or non-JSON body falls back to the generic
                // server-error text.
                String disconnected = response.errorBody().string();
                if (!TextUtils.isEmpty(disconnected)&& BaseUtils.isJsonString(disconnected)) {
                    HttpStatus httpStatus = FastJsonTool.createJsonBean(disconnected, HttpStatus.class);
                    msg = httpStatus.getMessage();
                }  else {
                    msg = "服务器异常";
                }
                break;
            case 413:
                msg = "上传图片最大不可以超过5M";
                break;
            case 429:
                msg = "请求数据频繁";
                break;
            case 500:
                String body = response.errorBody().string();
                if (!TextUtils.isEmpty(body) && BaseUtils.isJsonString(body)) {
                    HttpStatus httpStatus = FastJsonTool.createJsonBean(body, HttpStatus.class);
                    msg = httpStatus.getMessage();
                } else {
                    msg = "服务器异常";
                }
                break;
        }
        // Every path ends here with a new NetworkException, so onError never receives the actual
        // HTTP code.
        onError(new NetworkException(), msg);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (isSuccess(response)) {
                String s = response.body().string();
                // Stays "0" when the field is missing or the text is not a JSON object, so the 401
                // branch below is skipped.
                String statusCode = "0";
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("status_code"))
                        statusCode = jsonObject.getString("status_code");
                } catch (JSONException e) {
                    Logger.e(e.getMessage());
                }
                if ("401".equals(statusCode)) {
                    // Only a logged-in user is sent to re-login. The body is still passed on below
                    // even when the status was 401.
                    if (!UserUtils.isNotLogin(AppApplication.getInstanceApplication())) {
                        ToastUtils.showToast(AppApplication.getInstanceApplication(), "登录失效,请重新登录");
                        UserUtils.cleanToken(AppApplication.getInstanceApplication());
                        // Starting an activity from the application context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        AppApplication.getInstanceApplication().startActivity(new Intent(AppApplication.getInstanceApplication(),
                                ReLoginDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                // An empty body is treated as an error and routed through handleError with the
                // response's code.
                if (!StringUtil.isEmpty(s)) {
                    onLoadFinished(s);
                } else {
                    handleError(response);
                }
            } else {
                handleError(response);
            }
        } catch (IOException e) {
            Logger.e(e.getMessage());
            // Read failures while consuming the body are reported with the generic network
            // message.
            onError(e, "网络异常");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Cancelled calls are dropped silently, so a caller that cancels gets no error callback.
        if (!call.isCanceled()){
            onError(t, "网络异常");
        }
    }

    protected abstract void onLoadFinished(String result);

    protected abstract void onError(Throwable e, String msg);
}
