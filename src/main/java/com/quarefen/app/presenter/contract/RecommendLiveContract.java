/*
 * Lets the list nested inside the live page fetch lives by type, page and size. The view receives
 * the whole parsed LiveBean together with refresh, error and failure signals.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.live.LiveBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 直播页面里嵌套的列表页面Contract
 */
public interface RecommendLiveContract {

    /**
     * 直播页面里嵌套的列表页面View接口
     */
    interface IRecommendLiveView extends BaseView {

        void refreshSuccess();

        void showDataError();

        /**
         * Takes one LiveBean rather than a list, so the view unpacks the items itself.
         */
        void showRecommendLives(LiveBean data);

        void failure(String message);
    }


    /**
     * 直播页面里嵌套的列表页面Model接口
     */
    interface IRecommendLiveModel {

        /**
         * 获取所有直播
         *
         * @param page
         * @param size
         * @return
         */
        Call<ResponseBody> getRecommendLives(int type, int page, int size);
    }
}
