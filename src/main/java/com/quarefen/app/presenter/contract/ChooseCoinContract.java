/*
 * Contract for a coin list: the model fetches raw ResponseBody by a query string, page and
 * language, and the view gets QuotesListBean items, an error message or a no-network signal.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ChooseCoinContract {
    interface IChooseCoinView extends BaseView {
        void showData(List<QuotesListBean> dataList);
        void showDataError(String error);

        void noNetWork();
    }

    interface IChooseCoinModel {
        Call<ResponseBody> getCurrencyList(String str, int page, String language);
    }
}
