package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quick.NewQuickListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TwitterQuickContract {

    /**
     * getTwitterData pages by a MaxId, while getDynamicQuickListData takes a page number. The two
     * lists therefore page differently.
     */
    interface ITwitterQuickModel {

        /**
         * 请求twitter消息列表
         *
         * @param MaxId
         * @param lang
         * @return
         */
        Call<ResponseBody> getTwitterData(int MaxId, String lang);


        /**
         * 根据type请求Dynamic与quick
         * @param page
         * @param type
         * @param lang
         * @return
         */
        Call<ResponseBody> getDynamicQuickListData(int page,String type, String lang);
    }

    /**
     * The header arrives as a plain string, apart from the list of items.
     */
    interface ITwitterQuickView extends BaseView {

        /**
         * 展示twitter消息列表
         *
         * @param s
         */
        void showData(List<NewQuickListBean> s);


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
         * 展示头部
         * @param head
         */
        void showHeadData(String head);
    }
}
