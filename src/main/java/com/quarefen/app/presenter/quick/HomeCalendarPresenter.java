/*
 * Loads data for a home calendar screen: the list of calendar types, and the entries for a given
 * type and date. Each method enqueues one asynchronous call from the injected model. It reports
 * the parsed bean's data to the view only when the status code is 0.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.model.CalendarTypeHomeBean;
import com.quarefen.app.model.user.CalendarMouthThingHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.BasePresenter;
import com.quarefen.app.presenter.contract.HomeCalendarContract;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class HomeCalendarPresenter extends BasePresenter<HomeCalendarContract.IHomeCalendarModel, HomeCalendarContract.IHomeCalendarView> {
    @Inject
    public HomeCalendarPresenter(HomeCalendarContract.IHomeCalendarModel iHomeCalendarModel, HomeCalendarContract.IHomeCalendarView iHomeCalendarView) {
        super(iHomeCalendarModel, iHomeCalendarView);
    }

    public void getCalendarType() {
        Call<ResponseBody> call = mModel.getCalendarType();
        call.enqueue(new ParsedObjectResponseCallBack<CalendarTypeHomeBean>() {
            @Override
            protected void onParsed(CalendarTypeHomeBean response) {
                // A non-zero status code is reported through noNetWork, so the view cannot tell it
                // apart from a request failure.
                if (response.getStatus_code() == 0) {
                    mView.showData(response.getData());
                } else {
                    mView.noNetWork();
                }

            }

            @Override
            protected void onError(Throwable e, String msg) {
                mView.noNetWork();
            }
        });
    }

    /**
     * type and date go to the model unchanged; the date string must be in whatever format the
     * model's request expects.
     */
    public void getCalendarData(int type, String date) {
        Call<ResponseBody> call = mModel.getCalendarMouth(type, date);
        call.enqueue(new ParsedObjectResponseCallBack<CalendarMouthThingHomeBean>() {
            @Override
            protected void onParsed(CalendarMouthThingHomeBean response) {
                // Non-zero status codes are dropped here, and failures only print a stack trace.
                // The view therefore hears nothing unless the request succeeds with status 0.
                if (response.getStatus_code() == 0) {
                    mView.showDataMouth(response.getData());
                }
            }

            @Override
            protected void onError(Throwable e, String msg) {
                e.printStackTrace();
            }
        });
    }
}
