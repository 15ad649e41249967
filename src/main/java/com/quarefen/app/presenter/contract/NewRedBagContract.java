/*
 * Covers sent and received red packet lists, each paged per account, plus overall packet stats,
 * all built as unexecuted Retrofit calls with raw bodies. Both lists reach the view as the same
 * RedBagListHomeBean type. The method called, not the type, tells which list arrived.
 */
package com.quarefen.app.presenter.contract;

import com.quarefen.app.model.RedBagListHomeBean;
import com.quarefen.app.model.RedPacketStatsBean;
import com.quarefen.app.view.BaseView;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface NewRedBagContract {
    interface INewRedBagModel {
        Call<ResponseBody> getSendRedPacket(int account_id, int page);
        Call<ResponseBody> getReceivedRedPacket(int account_id, int page);
        Call<ResponseBody> getRedPacketStats();
    }

    interface INewRedBagView extends BaseView{
        void showSendRedPacket(RedBagListHomeBean redPackets);
        void showReceivedRedPacket(RedBagListHomeBean redPackets);
        void showRedPacketStats(RedPacketStatsBean data);
        void refreshSuccess();
        void haveDataNoNetWork();
        void noNetWork();
        void showDataError(String msg);

    }
}
