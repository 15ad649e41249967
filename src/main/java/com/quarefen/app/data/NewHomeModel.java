/*
 * Supplies the home screen's requests: title data, banners, unread count, fetching and marking the
 * remind popup, and hot search. All of them go through the ServiceApi given at construction.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewHomeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewHomeModel implements NewHomeContract.INewHomeModel {

    private ServiceApi mServiceApi;

    public NewHomeModel(ServiceApi serviceApi){
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTitleData() {
        return mServiceApi.getTitleData();
    }

    @Override
    public Call<ResponseBody> getBanner(String codes) {
        return mServiceApi.getAdList(codes);
    }

    @Override
    public Call<ResponseBody> getUnread() {
        return mServiceApi.getUnRead();
    }

    @Override
    public Call<ResponseBody> getRemind() {
        return mServiceApi.getRemindPopup();
    }

    @Override
    public Call<ResponseBody> readRemind(String id) {
        // Marks a popup read by its String id.
        return mServiceApi.readPopup(id);
    }

    @Override
    public Call<ResponseBody> getQuarefenHotSearch() {
        // The hot-search size is fixed at 10, and callers cannot change it through this method.
        return mServiceApi.getHotSearch(10);
    }
}
