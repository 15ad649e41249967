/*
 * Requests one page of turnover list data, forwarding page, cur, num and sort unchanged to
 * ServiceApi and returning the Call without running it.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TurnoverListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TurnoverListModel implements TurnoverListContract.ITurnoverListModel {

    private ServiceApi mServiceApi;

    public TurnoverListModel(ServiceApi serviceApi) {
        this.mServiceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getTurnoverListData(int page, String cur, int num, String sort) {
        return mServiceApi.getTurnoverListData(page, cur, num, sort);
    }
}
