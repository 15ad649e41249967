/*
 * Loads Weibo posts page by page for a language and shows them as a NewQuickBean. A header string
 * is delivered separately through showHeadData. The view also handles refresh completion, error
 * messages, and two no-network states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quick.NewQuickBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface WeiboQuickContract {

    /**
     * Pages by number only; the page size is not a parameter here.
     */
    interface IWeiboQuickModel {

        /**
         * 请求微博数据
         *
         * @param page
         * @param lang
         * @return
         */
        Call<ResponseBody> getWeiBoData(int page, String lang);
    }

    interface IWeiboQuickView extends BaseView {

        /**
         * 展示微博数据
         *
         * @param newQuickBean
         */
        void showData(NewQuickBean newQuickBean);


        /**
         * 展示错误
         */
        void showDataError(String msg);

        /**
         * 当前list无网络
         */
        void haveDataNoNetWork();

        /**
         * 无网络
         */
        void noNetWork();

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * 展示头部数据
         * @param head
         */
        void showHeadData(String head);
    }
}
