/*
 * Supports a sign-in screen. The model builds calls to submit a sign for a given date and to load
 * existing sign records. The view receives a SignResultBean or a SignListBean, with one shared
 * onFailure for either request.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.user.SignListBean;
import com.quarefen.app.model.user.SignResultBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MySignContract {

    interface IMySignView extends BaseView {

        /**
         * 签到成功
         *
         * @param bean
         */
        void doSignSuccess(SignResultBean bean);

        /**
         * 展示签到数据
         *
         * @param bean
         */
        void showSignInfo(SignListBean bean);

        /**
         * 请求失败
         *
         * @param msg
         */
        void onFailure(String msg);

    }

    /**
     * signDate is passed as a String, so its format is set by the caller.
     */
    interface IMySignModel {

        /**
         * 进行签到
         *
         * @param signDate
         * @return
         */
        Call<ResponseBody> doSign(String signDate);

        /**
         * 获取签到信息
         *
         * @return
         */
        Call<ResponseBody> getSignInfo();

    }

}
