/*
 * Covers industry news with three raw-body requests. They fetch the timeline, the tag content and
 * the industry settings. The view receives each result as a typed bean, a lastFlash string for the
 * head, or a status callback.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.model.home.IndustrySettingBean;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface IndustryNewsContract {
    public interface IIndustryNewsView extends BaseView {
        void showInformationData(IndexHomeItemBean data);
        void showIndustryTagData(String msg, ArrayList<TagContentListBean> data);

        void showIndustryData(IndustrySettingBean data);

        void showHeadData(String lastFlash);
        void noNetWork();

        void refreshSuccess();

        void haveDataNoNetWork();

        void showDataError(String message);
    }

    public interface IIndustryNewsModel {

        Call<ResponseBody> getIndustryTimeLines(String lastFlash, int type, int tabId, String position);

        /**
         * Here position is an int, while getIndustryTimeLines takes it as a String. A value passed
         * to one must be converted before it is passed to the other.
         */
        Call<ResponseBody> getIndustryTagData(String lastFlash, int type, int tabId, int position);

        Call<ResponseBody> getIndustryData();

    }
}
