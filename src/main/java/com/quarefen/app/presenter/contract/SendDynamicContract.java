/*
 * Lets the post-a-dynamic screen upload images and send a post as two separate requests. The view
 * receives the upload results, a send success signal, offline signals and errors.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.circle.UploadResultBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface SendDynamicContract {

    interface ISendDynamicView extends BaseView {
        void noNetWork();

        void haveDataNoNetWork();

        void uploadSuccess(ArrayList<UploadResultBean> data);

        void sendSuccess();

        void showDataError(String msg);
    }


    interface ISendDynamicModel {
        Call<ResponseBody> sendDynamic(RequestBody body);

        /**
         * Each map key names a part and each value is its body. Any link from the returned
         * UploadResultBean list into the post has to be built by the caller.
         */
        Call<ResponseBody> uploadImgs(Map<String, RequestBody> params);
    }
}
