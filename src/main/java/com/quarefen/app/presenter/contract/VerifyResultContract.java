/*
 * Shows the result of identity verification. The model's one argument-free Retrofit call fetches
 * verification info. The view receives a VerifyResultBean on success, a message on failure, or one
 * of two states for an empty page or no network.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.VerifyResultBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VerifyResultContract {

    interface IVerifyResultView extends BaseView {
        /**
         * 空页面
         */
        void haveDataNoNetWork();

        /**
         * 没有网络
         */
        void noNetWork();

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

    interface IVerifyResultModel {

        /**
         * 获取认证
         *
         * @return
         */
        Call<ResponseBody> getVerifyInfo();

    }


}
