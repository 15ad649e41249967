/*
 * Contract for trend data: the model call takes params, type and locale strings, and the view
 * receives one TrendBean, an error message or a no-network signal.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.TrendBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinPriceTendencyContract {
    interface ICoinPriceTendencyView extends BaseView {
        void showData(TrendBean listData);

        void showDataError(String error);

        void noNetWork();
    }

    interface ICoinPriceTendencyModel {
        Call<ResponseBody> getCoinTrend(String params, String type, String locale);
    }
}
