/*
 * Calendar-tab model that draws on several feeds. It fetches a live list keyed by lastId, sends
 * zan, bull and bear calls on items, pages a calendar list bounded by start and end times, and
 * loads ads by type name. Every method returns one unexecuted Retrofit Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CalendarTypeContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CalendarTypeModel implements CalendarTypeContract.ICalendarTypeModel {

    private ServiceApi mApiService;

    public CalendarTypeModel(ServiceApi mApiService) {
        this.mApiService = mApiService;
    }

    /**
     * The literal 20 is always passed as the first argument of getNewLiveList, so callers cannot
     * choose it; the other seven arguments go through in the same order.
     */
    @Override
    public Call<ResponseBody> getNewAQuickData(int lastId, int type, String language, String currency, String tag, boolean isMain, String segStr) {
        return mApiService.getNewLiveList(20, lastId, type, language, currency, tag, isMain, segStr);
    }

    @Override
    public Call<ResponseBody> zan(int itemId, String itemType, String double_) {
        return mApiService.addZan(itemId, itemType, double_);
    }

    @Override
    public Call<ResponseBody> bull(int id) {
        return mApiService.bull(id);
    }

    @Override
    public Call<ResponseBody> bear(int id) {
        return mApiService.bear(id);
    }

    /**
     * starTime and endTime are longs passed through unchanged, in whatever unit getCalendarData
     * expects.
     */
    @Override
    public Call<ResponseBody> getCalendarList(int page, int pageSize, int type, int filter, long starTime, long endTime) {
        return mApiService.getCalendarData(page, pageSize, type, filter, starTime, endTime);
    }

    @Override
    public Call<ResponseBody> getAd(String typeName) {
        return mApiService.getAdList(typeName);
    }
}
