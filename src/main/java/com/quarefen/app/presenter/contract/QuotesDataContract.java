/*
 * Serves a quotes screen with two kinds of data: a NotionBean list of hot concept modules and a
 * CoinChangeBean of global coin changes. The model declares one paged call for the coin data,
 * taking type, page, page size, sort and language. The view also gets refresh, error-message and
 * two no-network callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinChangeBean;
import com.quarefen.app.model.quotes.NotionBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface QuotesDataContract {

    interface IQuotesDataView extends BaseView{
        /**
         * 展示热门概念模块儿列表数据
         * @param listBeen
         */
        void showNotionModuleData(List<NotionBean> listBeen);

        /**
         * 展示全球币种列表数据
         * @param coinchangeBeen
         */
        void showGlobalCoinChangeData(CoinChangeBean coinchangeBeen);

        /**
         * 刷新成功
         */
        void refreshSuccess();
        /**
         * 数据请求错误
         * @param msg
         */
        void showDataError(String msg);

        /**
         * 数据为空
         */
        void haveDataNoNetWork();
        void noNetWork();
    }

    interface IQuotesDataModel{
        /**
         * 获取全球币种列表数据
         * @param type
         * @param lang
         * @return
         */
        Call<ResponseBody> getGlobalCoinChangeData(String type, int page, int pageSize, String sort, String lang);

    }

}
