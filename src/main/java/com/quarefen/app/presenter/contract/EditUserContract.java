/*
 * Pairs a user edit view with a model that fetches user info, uploads an image as an okhttp
 * RequestBody and posts edited fields as a String-to-Object map. Each of the three requests has
 * its own success and error callback. Uploading the image and updating the info are separate
 * calls, so the caller decides which runs first.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.QuarefenUserHomeBean;
import com.quarefen.app.view.BaseView;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface EditUserContract {


    //view层接口
    interface IEditUserView extends BaseView {

        //展示用户信息
        void getDataSusses(QuarefenUserHomeBean bean);
        //展示用户信息错误
        void getDataError(String msg);

        //上传图片成功
        void uploadImageSuccess();
        //上传图片失败
        void uploadImageError(String msg);

        //上传信息成功
        void updateUserInfoSuccess();
        //上传信息失败
        void updateUserInfoError(String msg);

        void showDialog();

    }

    //model层接口
    interface IEditUserModel {

        // 获取用户信息
        Call<ResponseBody> getUserInfo();
        //上传图片
        Call<ResponseBody> uploadImage(RequestBody file);
        //上传信息
        Call<ResponseBody> updateUserInfo(Map<String, Object> map);

    }


}
