/*
 * Backs a calendar list filtered by type, importance, country and a start and end time, next to
 * zan, bull and bear requests by id, an ad fetch by advert type and a quick-data fetch, with view
 * callbacks for the calendar, zan and ad results.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.quick.CalendarHomeBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.view.BaseView;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface CalendarTypeContract {

    interface ICalendarTypeModel {

        /**
         * start_time and end_time are long, unlike the int filters, so they can hold values beyond
         * the int range.
         */
        Call<ResponseBody> getCalendarList(int page, int type, int importance, int country, long start_time, long end_time);

        Call<ResponseBody> zan(int id,String zan,String type);

        Call<ResponseBody> bull(int id);

        Call<ResponseBody> bear(int id);

        Call<ResponseBody> getAd(String advertType);

        Call<ResponseBody> getNewAQuickData(int page, int size, String star, String level, String coin, boolean isAttention, String version);


    }

    interface ICalendarTypeView extends BaseView{

        void showDataError(String msg);
        void noNetWork();
        void haveDataNoNetWork();
        void refreshSuccess();
        void showCalendarData(CalendarHomeBean calendarHomeBean);

        void zanSuccess(ZanBean calendarHomeBean);

        void zanError(String msg);

        void showADListData(List<BannerBean> data);

        void showADListError();
    }

}
