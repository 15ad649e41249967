/*
 * Backs the message center: a page of messages by type, unread counts by type, marking all
 * messages read, and paging chat sessions. Each goes through ServiceApi.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewMessageCenterContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewMessageCenterModel implements NewMessageCenterContract.INewMessageCenterModel {

    private ServiceApi mServiceApi;

    public NewMessageCenterModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMessageListByType(int type, int page, String lang) {
        // Status is fixed at 0 before the shared endpoint is called, so this list always asks for
        // that one status, whereas MessageListModel passes status through.
        return mServiceApi.getMessageListByType(type, 0, page, lang);
    }

    @Override
    public Call<ResponseBody> getUnReadByType(String type) {
        // Here the type is a String, while getMessageListByType takes an int type.
        return mServiceApi.getUnReadByType(type);
    }

    @Override
    public Call<ResponseBody> readAll(String str) {
        return mServiceApi.readAll(str);
    }

    @Override
    public Call<ResponseBody> getAllSession(int page, int size) {
        return mServiceApi.getSessionData(page, size);
    }

}
