/*
 * Builds the capital-flow request by passing page number, page size, coin code, date format and
 * language to ServiceApi in the same order. The returned Call has not yet run.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CapitalFlowContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 功能： 会客厅 -> 币的异动 -> 资金流向  Model
 */
public class CapitalFlowModel implements CapitalFlowContract.ICapitalFlowModel {

    private ServiceApi mServiceApi;

    public CapitalFlowModel(final ServiceApi mServiceApi) {
        this.mServiceApi = mServiceApi;
    }

    @Override
    public Call<ResponseBody> getCapitalFlowData(final int pageNum, final int pageSize,final String coinCode,final String dateFormat,final String lang) {

        return mServiceApi.getChanceCapitalFlow(pageNum,pageSize,coinCode,dateFormat,lang);
    }
}
