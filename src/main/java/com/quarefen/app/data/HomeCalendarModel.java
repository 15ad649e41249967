/*
 * Requests the calendar types, and the getCalendarMouth data for a timestamp and a type, each as
 * an unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeCalendarContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HomeCalendarModel implements HomeCalendarContract.IHomeCalendarModel {
    private ServiceApi mApiService;

    public HomeCalendarModel(ServiceApi apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Call<ResponseBody> getCalendarType() {
        return this.mApiService.getCalendarType();
    }

    /**
     * timeStamp is an int, so it cannot go above 2147483647, and a millisecond timestamp will not
     * fit in it.
     */
    @Override
    public Call<ResponseBody> getCalendarMouth(int timeStamp, String type) {
        return this.mApiService.getCalendarMouth(timeStamp, type);
    }

}
