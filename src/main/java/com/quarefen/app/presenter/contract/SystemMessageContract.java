/*
 * Lets the system message screen load a paged list. The view receives the parsed home bean,
 * refresh and offline signals, and errors.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.circle.NewSystemMessageHomeBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 系统消息契约
 */
public interface SystemMessageContract {

    interface ISystemMessageView extends BaseView {

        /**
         * 告诉页面有数据，但是没有网络
         */
        void haveDataNoNetWork();

        /**
         * 告诉页面，没有数据，并且没有网络
         */
        void noNetWork();

        void showSystemMessageData(NewSystemMessageHomeBean data);

        /**
         * 刷新成功
         */
        void refreshSuccess();

        void showDataError(String msg);
    }

    interface ISystemMessageModel {

        /**
         * per_page is a String while page is an int, so a numeric page size has to be converted
         * before the call.
         */
        Call<ResponseBody> getSystemMessage(String per_page,int page);
    }
}
