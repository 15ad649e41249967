/*
 * Loads pages of information items filtered by a type string. The model call takes type, page,
 * page size and language. The view receives a NewHomeItemBean per page, a refresh-done signal, an
 * error message, or one of two no-network states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface OtherContract {

    interface IOtherView extends BaseView {
        /**
         * 展示请求的数据
         *
         * @param newHomeItemBean
         */
        void showData(NewHomeItemBean newHomeItemBean);

        /**
         * 更新完成
         */
        void refreshSuccess();

        /**
         * 展示数据请求错误
         *
         * @param msg
         */
        void showDataError(String msg);

        /**
         * 当前list没有网络
         */
        void haveDataNoNetWork();

        /**
         * 没有网络
         */
        void noNetWork();

        /**
         * Receives the header as a plain String, separate from the item data given to showData.
         */
        void showHeadData(String head);
    }

    interface IOtherModel {

        /**
         * 根据type请求其他下边的数据
         *
         * @param type
         * @param page
         * @param pageSize
         * @param lang
         * @return
         */
        Call<ResponseBody> getNewInformation(String type, int page, int pageSize, String lang);
    }

}
