/*
 * Fetches one coin library record by coin id string and hands the view either the parsed
 * CoinLibraryInfoBean or an error message, plus no-network and refresh signals.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.CoinLibraryInfoBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 币库详情
 */

public interface CoinLibraryContract {

    interface ICoinLibraryModel {
        Call<ResponseBody> getCoinLibraryInfo(String coinId);
    }

    interface ICoinLibraryView extends BaseView{

        void showCoinLibraryInfoSuccess(CoinLibraryInfoBean coinLibraryInfoBean);

        void showCoinLibraryInfoError(String msg);

        void noNetWork();
        void refreshSuccess();

    }

}
