/*
 * Builds Retrofit calls for the live list, the live type list, zan, votes, modules and ads by
 * passing arguments to one ServiceApi held from construction. No method sends a request or reads a
 * response. Each returns a Call that the caller must execute or enqueue. The class keeps no state
 * beyond the ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewQuickContract;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewQuickModel implements NewQuickContract.INewQuickModel {
    private ServiceApi mApiService;

    public NewQuickModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Call<ResponseBody> getNewAQuickData(int size, int id, String type, String startTime, String endTime, boolean showCollected, String key) {
        // The first argument to getNew3LiveList is always the literal 20. The caller's size goes
        // into the second slot, and the remaining arguments follow in the order received.
        return mApiService.getNew3LiveList(20, size, id, type, startTime, endTime, showCollected, key);
    }

    @Override
    public Call<ResponseBody> getNewLiveTypeList(long startTime, int direction, int size, int id, String type) {
        return mApiService.getNewLiveTypeList(startTime, direction, size, id, type);
    }

    @Override
    public Call<ResponseBody> zan(int id, String action, String type) {
        return mApiService.addZan(id, action, type);
    }

    @Override
    public Call<ResponseBody> getTopLiveList(int page, int pageSize, String startTime, String endTime) {
        return mApiService.getTopLiveList(page, pageSize, startTime, endTime);
    }

    @Override
    public Call<ResponseBody> userVote(RequestBody body) {
        return mApiService.userVote(body);
    }

    @Override
    public Call<ResponseBody> getModules(int fineTheme) {
        return mApiService.getModules(fineTheme);
    }

    @Override
    public Call<ResponseBody> getAd(String location) {
        return mApiService.getAdList(location);
    }
}
