/*
 * Pairs a calendar view with two model calls: one fetches the calendar types and one fetches a
 * month's items for an int time and a language. Types go to showData and month items go to
 * showDataMouth, while both calls share showDataError.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.CalendarTypeBean;
import com.quarefen.app.model.user.CalendarMouthThingBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HomeCalendarContract {


    //view层接口
    interface IHomeCalendarView extends BaseView {
        //展示类型数据
        void showData(ArrayList<CalendarTypeBean> list);
        //展示一月内数据
        void showDataMouth(List<CalendarMouthThingBean> list);
        //展示数据错误
        void showDataError(String msg);

        void noNetWork();

        void haveDataNoNetWork();
    }

    //model层接口
    interface IHomeCalendarModel {
        //获取日历类型列表
        Call<ResponseBody> getCalendarType();

        Call<ResponseBody> getCalendarMouth(int time,String lang);


    }


}
