/*
 * Pairs a single keyword search, which takes an int id and an int type, with a view that gets the
 * parsed SearchFlashBean or one of four status callbacks.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.SearchFlashBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IndustryInfoContract {
    public interface IIndustryInfoView extends BaseView {
        void showSearchFlashData(SearchFlashBean data);

        void noNetWork();

        void refreshSuccess();

        void haveDataNoNetWork();

        void showDataError(String message);
    }

    public interface IIndustryInfoModel {
        /**
         * The call is only built here; nothing is sent until the caller runs it.
         */
        Call<ResponseBody> getSearchFlash(String keyword, int id, int type);

    }
}
