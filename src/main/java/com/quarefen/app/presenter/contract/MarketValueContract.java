/*
 * Loads market value lists. Three requests share one startId, endId and ids shape, and the view
 * gets the parsed list plus an isFlash flag or a status callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.MarketVauleListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface MarketValueContract {
    public interface IMarketValueView extends BaseView {
        /**
         * isFlash travels with the data, so one method serves both of the cases the caller
         * distinguishes.
         */
        void showData(List<MarketVauleListBean> data, boolean isFlash);

        void noNetWork();

        void refreshSuccess();

        void haveDataNoNetWork();

        void showDataError(String message);
    }

    public interface IMarketValueModel {
        /**
         * The three requests share identical parameters. Only the method chosen decides which list
         * is fetched.
         */
        Call<ResponseBody> getMarketValueData(int startId, int endId, String ids);

        Call<ResponseBody> getHalved_2020Data(int startId, int endId, String ids);

        Call<ResponseBody> getBelongExchangeData(int startId, int endId, String ids);
    }
}
