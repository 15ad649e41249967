package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Contract for the concept module list and its hot modules.
 */
public interface NotionModuleContract {


    /**
     * Both lists share a single set of error, empty-page and offline callbacks.
     */
    interface InotionModuleView extends BaseView {

        /**
         * 展示概念模块儿列表数据
         * @param listBeen
         */
        void showNotionModuleData(List<NotionBean> listBeen);


        /**
         * 展示热门概念模块儿列表数据
         * @param listBeen
         */
        void showHotNotionModuleData(List<NotionBean> listBeen);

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
     * getTopHotData needs only the language. getNotionModuleList pages by limit and page, and sort
     * and order are passed as given.
     */
    interface InotionModuleModel{

        /**
         * 热门板块
         * @return
         */
        Call<ResponseBody> getTopHotData(String lang);


        /**
         * 获取概念模块儿列表数据
         * @param componentId
         * @param limit
         * @param page
         * @param sort
         * @param order
         * @return
         */
        Call<ResponseBody> getNotionModuleList(int componentId, int limit, int page, String sort, String order,String lang);


    }

}
