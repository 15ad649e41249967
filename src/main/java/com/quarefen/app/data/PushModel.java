/*
 * Builds Retrofit calls for the follow push list, global and per-author push switches, push
 * settings and push data. Each method passes its arguments to a package-private ServiceApi field.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PushContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PushModel implements PushContract.IPushModel {

    /**
     * This field is package-private, so other classes in com.quarefen.app.data can reassign it.
     * Every method reads it at call time.
     */
    ServiceApi mServiceApi;

    public PushModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getFollowPushList(int page_size, int offset) {
        return mServiceApi.getFollowPushList(page_size, offset);
    }

    @Override
    public Call<ResponseBody> updateSwitchPush(int switchAction, int switchType) {
        return mServiceApi.updateSwitchPush(switchAction, switchType);
    }

    @Override
    public Call<ResponseBody> updateAuthorPush(int author_id, int m_push_disable, int author_push_type) {
        return mServiceApi.updateAuthorPush(author_id, m_push_disable, author_push_type);
    }

    @Override
    public Call<ResponseBody> getAllPushDetail(String Push, String device_type) {
        return mServiceApi.getPushSettings(Push, device_type);
    }

    @Override
    public Call<ResponseBody> setPushData(String lang, String token, int Switch, String open, int open_columns, String label, String user) {
        return mServiceApi.setPushData(lang, token, Switch, open, open_columns, label, user);
    }
}
