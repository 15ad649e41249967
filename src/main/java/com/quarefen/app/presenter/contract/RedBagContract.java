/*
 * Lets the red packet page load received and sent packets as separate paged requests, plus one
 * statistics request. The view gets each result through its own display callback, so the three
 * responses can arrive in any order.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.RedBagListHomeBean;
import com.quarefen.app.model.RedPacketStatsBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface RedBagContract {
    /**
     * 告知V层的方法
     */
    interface IRedBagView extends BaseView {
        /**
         * 告诉页面有数据但没有网络
         */
        void haveDataNoNetWork();

        /**
         * 告诉页面无数据且没有网络
         */
        void noNetWork();

        /**
         * The offline and refresh callbacks take no arguments, so they say nothing about which of
         * the three requests triggered them.
         */
        void refreshSuccess();

        /**
         * 显示收到的红包数据
         */
        void showReceivedRedPacket(RedBagListHomeBean data);

        /**
         * 显示发出的红包数据
         */
        void showSendRedPacket(RedBagListHomeBean data);

        /**
         * 显示红包的统计数据
         */
        void showRedPacketStats(RedPacketStatsBean data);

        void showDataError(String msg);
    }

    /**
     * 执行P层的方法
     */
    interface IRedBagModel {

        Call<ResponseBody> getReceivedRedPacket(int page,int size);

        Call<ResponseBody> getSendRedPacket(int page,int size);

        /**
         * Unlike the two list calls, this takes no paging arguments; its result reaches the view
         * as a single RedPacketStatsBean.
         */
        Call<ResponseBody> getRedPacketStats();

    }
}
