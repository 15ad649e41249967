/*
 * Posting a dynamic sends its type, its text and its image URLs as one string. Uploading an image
 * sends a prebuilt RequestBody. For each, the view gets a success callback (the uploaded image
 * URL, for uploads) or an error message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.view.BaseView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PushDynamicContract {
    interface IPushDynamicModel {
        Call<ResponseBody> postDynamic(String type, String content, String img_urls);
        Call<ResponseBody> uploadImage(RequestBody requestBody);
    }

    interface IPushDynamicView extends BaseView{
        void postDynamicSuccess();
        void postDynamicError(String msg);
        void uploadImageSuccess(String imgUrl);
        void uploadImageError(String msg);

    }
}
