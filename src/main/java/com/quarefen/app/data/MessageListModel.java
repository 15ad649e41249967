/*
 * Fetches one page of messages for a given type, status and language, forwarding all four
 * arguments unchanged to ServiceApi.getMessageListByType.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MessageListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MessageListModel implements MessageListContract.IMessageListModel {

    private ServiceApi mServiceApi;

    public MessageListModel(ServiceApi serviceApi){
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getMessageListByType(int type,int status,int page,String lang) {
        // NewMessageCenterModel calls this same endpoint but fixes the status at 0.
        return mServiceApi.getMessageListByType(type, status, page, lang);
    }
}
