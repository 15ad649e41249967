/*
 * Contract for a CoinNewsBean list keyed by an int id and language, with no paging parameter; the
 * view gets the items, an error message or one of two no-network states.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinNewsBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CoinNewsContract {
    interface ICoinNewsView extends BaseView {
        void refreshSuccess();

        void showData(List<CoinNewsBean> dataList);
        void showDataError(String error);

        void noNetWork();

        void haveDataNoNetWork();
    }

    interface ICoinNewsModel {
        Call<ResponseBody> getCoinNews(int id, String language);
    }
}
