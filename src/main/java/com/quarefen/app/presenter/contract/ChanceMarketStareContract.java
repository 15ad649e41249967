/*
 * Contract for a paged MarketStareBean list: the model fetches raw ResponseBody by page and page
 * size, and the view gets the items, a plain error signal or a failure message.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.MarketStareBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChanceMarketStareContract {
    interface IChanceMarketStareView extends BaseView {

        void showChanceMarketStareData(List<MarketStareBean> dataList);

        void showDataError();
        void refreshSuccess();
        void failure(String error);
    }

    interface IChanceMarketStareModel {
        Call<ResponseBody> getChanceMarketStareData(int page, int pageSize);
    }
}
