/*
 * Binds an exchange pair list view to a model whose call takes tag, sort, page and type.
 * showExchangePairList receives an isRefresh flag with the list, and showDataError carries no
 * message, unlike failure.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ExchangeListContract {


    //view层接口
    interface IExchangeListView extends BaseView {
        //展示交易对列表
        void showExchangePairList(ArrayList<ExchangeMainPairListBean> dataList, boolean isRefresh);
        //展示行情列表错误
        void showDataError();

        void refreshSuccess();
        void failure(String msg);
    }

    //model层接口
    interface IExchangeListModel {
        //获取交易对数据
        Call<ResponseBody> getExchangePairData(String tag, int sort, int page, int type);
    }


}
