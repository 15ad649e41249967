/*
 * Chat-detail model that sends a message of a given type to a user and pages through one session's
 * messages, each through a single ServiceApi call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChatDetailContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChatDetailModel implements ChatDetailContract.IChatDetailModel {
    private ServiceApi mServiceApi;

    public ChatDetailModel(ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> send(String userId, String content, String type) {
        return mServiceApi.sendSiXin(userId,content,type);
    }

    /**
     * pageSize is a String here while page and sessionId are ints; all three are forwarded
     * unchanged.
     */
    @Override
    public Call<ResponseBody> getSessionMsg(int page, String pageSize, int sessionId) {
        return mServiceApi.getSessionMsg(page,pageSize,sessionId);
    }
}
