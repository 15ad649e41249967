/*
 * Loads a paged list of template modules for a component, filtered by an integer type. The model
 * returns a raw Retrofit call. The view gets HomeModuleBean items, a refresh-done signal, an error
 * message, or empty-page and no-network states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface VideoInterestContract {

    interface IVideoInterestView extends BaseView{

        /**
         * 展示数据
         * @param templateModuleList
         */
        void showTemplateModuleData(List<HomeModuleBean> templateModuleList);

        /**
         * 刷新成功
         */
        void refreshSuccess();

        /**
         * 请求数据错误
         * @param msg
         */
        void showDataError(String msg);

        /**
         * 空页面
         */
        void haveDataNoNetWork();

        /**
         * 没有网络
         */
        void noNetWork();

    }

    /**
     * Takes no page size or language, only componentId, page and type.
     */
    interface IVideoInterestModel{

        /**
         * 根据type获取模板类型列表
         * @param componentId
         * @param page
         * @param type
         * @return
         */
        Call<ResponseBody> getLikeVideoList(int componentId,int page, int type);


    }

}
