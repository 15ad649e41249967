/*
 * Drives the calendar list screen. Each public method builds a Retrofit call from the injected
 * model, enqueues it, and routes the parsed bean or the failure back to the view. Requests run
 * asynchronously, so view callbacks arrive later and in no fixed order relative to one another. A
 * status code of 0 in the parsed bean counts as success; other codes are handled differently per
 * request.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.quick.CalendarHomeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.CalendarTypeContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarTypePresenter extends BasePresenter<CalendarTypeContract.ICalendarTypeModel, CalendarTypeContract.ICalendarTypeView> {
    @Inject
    public CalendarTypePresenter(CalendarTypeContract.ICalendarTypeModel iCalendarTypeModel, CalendarTypeContract.ICalendarTypeView iCalendarTypeView) {
        super(iCalendarTypeModel, iCalendarTypeView);
    }

    public void requestAD() {
        // Passes a fixed key string to the model; NewQuickPresenter.requestAD sends the same key.
        Call<ResponseBody> call = mModel.getAd("app_right_group_img");
        call.enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean response) {
                // Any non-zero status code is shown as an ad error, the same as a transport
                // failure.
                if (response.getStatus_code() == 0) {
                    mView.showADListData(response.getData());
                } else {
                    mView.showADListError();
                }

            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.showADListError();
            }
        });
    }

    /**
     * Every argument goes to the model unchanged. The window is bounded by startTime and endTime,
     * and page and size select the slice.
     */
    public void getCalendarData(int orderType, int type, int page, int size, long startTime, long endTime) {
        Call<ResponseBody> call = mModel.getCalendarList(orderType, type, page, size, startTime, endTime);
        call.enqueue(new ParsedObjectResponseCallBack<CalendarHomeBean>() {
            @Override
            protected void onParsed(CalendarHomeBean response) {
                if (response.getStatus_code() == 0) {
                    mView.showCalendarData(response);
                }
                // refreshSuccess runs whatever the status code, so the view's refresh state ends
                // even when a non-zero code leaves the list unchanged.
                mView.refreshSuccess();
            }

            @Override
            protected void onError(Throwable e, String msg) {
                // On failure the view gets the error message, then the no-network state, then the
                // refresh end, in that order.
                mView.showDataError(msg);
                mView.noNetWork();
                mView.refreshSuccess();
            }
        });
    }

    /**
     * position and parentPosition are captured by the callback and written onto the returned bean
     * before zanSuccess. This lets the view locate the entry inside a nested list without keeping
     * its own record of which request this was.
     */
    public void zan(int calendar_id, String zan_event, final int position, final int parentPosition, String zanType) {
        Call<ResponseBody> call = mModel.zan(calendar_id, zan_event, zanType);
        call.enqueue(new ParsedObjectResponseCallBack<ZanBean>() {
            @Override
            protected void onParsed(ZanBean response) {
                response.setPosition(position);
                response.setParentPosition(parentPosition);
                mView.zanSuccess(response);
            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.zanError(msg);
            }
        });
    }

    public void bull(int calendarId) {
        Call<ResponseBody> call = mModel.bull(calendarId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void bear(int calendarId) {
        Call<ResponseBody> call = mModel.bear(calendarId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
