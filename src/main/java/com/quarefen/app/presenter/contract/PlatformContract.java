/*
 * Declares two paged requests, returned as Retrofit calls over raw bodies: platform data filtered
 * by platform and currency, and platform contracts with a flag and version. The view gets each
 * decoded list, or failure with a message, or showDataError without one.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.quotes.PlatformBean;
import com.quarefen.app.model.quotes.PlatformContractsBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface PlatformContract {
    interface IPlatformModel {
        Call<ResponseBody> getPlatformData(int page,String platform,String currency);
        Call<ResponseBody> getPlatformContracts(int pagr,int flag,String version);
    }

    interface IPlatformView extends BaseView{
        void showPlatformData(List<PlatformBean> list);
        void showPlatformContractsData(List<PlatformContractsBean> list);
        void showDataError();
        void failure(String msg);
        void refreshSuccess();
    }
}
