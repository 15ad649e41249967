/*
 * Uploads images and publishes a post through mModel, reporting results to mView. uploadImgs lets
 * ParsedObjectResponseCallBack parse the reply into UploadHomeBean and passes its data to
 * uploadSuccess. createDynamic reads the raw body itself and counts the post as sent only when
 * status_code is 0 and data is true. Every other outcome ends in showDataError, with either the
 * server's message or a fixed text.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.model.circle.UploadHomeBean;
import com.quarefen.app.network.HttpStatus;
import com.quarefen.app.network.HttpUtils;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.SendDynamicContract;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendDynamicPresenter extends BasePresenter<SendDynamicContract.ISendDynamicModel, SendDynamicContract.ISendDynamicView> {

    @Inject
    public SendDynamicPresenter(SendDynamicContract.ISendDynamicModel iSendDynamicModel, SendDynamicContract.ISendDynamicView iSendDynamicView) {
        super(iSendDynamicModel, iSendDynamicView);

    }

    /**
     * 上传图片
     */
    public void uploadImgs(Map<String, RequestBody> map) {
        // The map of named request parts goes to the model as is.
        Call<ResponseBody> call = mModel.uploadImgs(map);
        call.enqueue(new ParsedObjectResponseCallBack<UploadHomeBean>() {

            @Override
            protected void onError(Throwable e, String errorStr) {
                mView.showDataError(errorStr);
            }

            @Override
            protected void onParsed(UploadHomeBean response) {
                // A non-zero status_code shows the server's message instead of passing on the
                // upload data.
                if (response.getStatus_code() == 0) {
                    mView.uploadSuccess(response.getData());
                } else {
                    mView.showDataError(response.getMessage());
                }
            }
        });
    }


    /**
     * 发布帖子
     */
    public void createDynamic(RequestBody body) {
        // The request body comes ready from the caller; this method only sends it and reads the
        // reply.
        Call<ResponseBody> call = mModel.sendDynamic(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 parses the body; other codes take their message from
                // HttpUtils.getApiErrorMsg.
                if (200 == response.code()) {
                    try {
                        String str = response.body().string();
                        JSONObject json = new JSONObject(str);
                        int code = json.optInt("status_code");
                        if (code == 0) {
                            // optBoolean gives false when data is missing, so a reply of
                            // {status_code:0} shows its message instead of calling sendSuccess.
                            boolean data = json.optBoolean("data");
                            if (data) {
                                mView.sendSuccess();
                            } else {
                                String message = json.optString("message");
                                mView.showDataError(message);
                            }
                        } else {
                            String message = json.optString("message");
                            mView.showDataError(message);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        mView.showDataError("网络异常");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mView.showDataError("服务器异常");
                    }
                } else {
                    HttpStatus httpStatus = HttpUtils.getApiErrorMsg(response);
                    mView.showDataError(httpStatus.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure shows the same fixed network-error text as a failed body
                // read.
                mView.showDataError("网络异常");
            }
        });
    }

}
