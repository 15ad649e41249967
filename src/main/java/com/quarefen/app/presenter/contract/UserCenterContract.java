package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.NewUserBean;
import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.view.BaseView;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for the user center: profile data, nickname and sex, avatar upload and verification
 * info.
 */
public interface UserCenterContract {

    /**
     * Each request has its own success and failure pair. A failed upload or update does not reach
     * getDataError.
     */
    interface IUserCenterView extends BaseView {

        /**
         * 设置昵称
         * @param s
         */
        void setNikeName(String s);

        /**
         * 设置性别
         * @param s
         */
        void setSex(String s);

        /**
         * 数据请求成功
         *
         * @param newUserBean
         */
        void getDataSusses(NewUserBean newUserBean);

        /**
         * 数据请求失败
         *
         * @param s
         */
        void getDataError(String s);

        /**
         * 上传图像成功
         */
        void uploadImageSuccess();

        /**
         * 上传图像失败
         *
         * @param msg
         */
        void uploadImageError(String msg);

        /**
         * 更新数据数据成功
         */
        void updateUserInfoSuccess();

        /**
         * 更新数据数据失败
         *
         * @param msg
         */
        void updateUserInfoError(String msg);

        /**
         * 获取认证信息成功
         *
         * @param verifyResultBean
         */
        void getVerifyInfoSuccess(VerifyResultBean verifyResultBean);

        /**
         * 获取认证信息失败
         *
         * @param msg
         */
        void getVerifyInfoFailure(String msg);
    }

    /**
     * uploadImage takes a ready OkHttp RequestBody, so the caller builds the image body and its
     * media type. updateUserInfo sends nickname and sex together, so both must be supplied.
     */
    interface IUserCenterModel {
        /**
         * 获取个人中心用户数据
         * @return
         */
        Call<ResponseBody> getUserData();

        /**
         * 修改用户昵称，性别
         *
         * @param nickname
         * @param sex
         * @return
         */
        Call<ResponseBody> updateUserInfo(String nickname, String sex);

        /**
         * 上传头像
         *
         * @param requestBody
         * @return
         */
        Call<ResponseBody> uploadImage(RequestBody requestBody);

        /**
         * 获取认证
         *
         * @return
         */
        Call<ResponseBody> getVerifyInfo();

    }


}
