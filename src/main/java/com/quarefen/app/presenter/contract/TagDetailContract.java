/*
 * Lets the tag detail screen fetch a tag's details by tag string and its content a page at a time.
 * Each result goes to its own view callback, alongside offline and error signals.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.home.NewTagDetailBean;
import com.quarefen.app.model.home.TagContentListBean;
import com.quarefen.app.view.BaseView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TagDetailContract {

    interface ITagDetailView extends BaseView {

        /**
         * 告诉页面有数据但没有网络
         */
        void haveDataNoNetWork();

        void noNetWork();

        void showDataError(String msg);

        void showTagDetail(NewTagDetailBean data);

        void showTagContent(ArrayList<TagContentListBean> data);

    }


    interface ITagDetailModel {

        Call<ResponseBody> getTagDetail(String tag);

        /**
         * Keyed by an id string rather than the tag string passed to getTagDetail; per_page comes
         * before page.
         */
        Call<ResponseBody> getTagContent(String id,int per_page,int page);

    }
}
