package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.NotionPartListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for the articles under one concept.
 */
public interface NotionModuleDetailContract {


    interface INotionModuleDetailView extends BaseView {

        /**
         * 展示概念下文章列表数据
         * @param list
         */
        void showDataModuleDetailList(List<NotionPartListBean> list);

        /**
         * 刷新数据
         */
        void refreshSuccess();

        /**
         * 数据请求失败
         * @param msg
         */
        void showDataError(String msg);

        /**
         * 数据请求为空
         */
        void haveDataNoNetWork();

        /**
         * 没有网络
         */
        void noNetWork();
    }

    /**
     * notionId is a string here, while componentId in the module list is an int. Paging uses limit
     * and page.
     */
    interface INotionModuleDetailModel{


        /**
         * 获取概念下文章列表数据
         * @param notionId
         * @param limit
         * @param page
         * @param sort
         * @param order
         * @return
         */
        Call<ResponseBody> getModuleDetailList(String notionId, int limit,int page, String sort,String order,String lang);

    }

}
