/*
 * Wraps ServiceApi.getTickList. getData forwards page number, page size and the start and end time
 * strings unchanged, with no format checks here.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinExponentContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DataCoinExponentModel implements DataCoinExponentContract.IDataCoinExponentModel {

    private ServiceApi serviceApi;

    public DataCoinExponentModel(final ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    @Override
    public Call<ResponseBody> getData(int pageNum, int pageSize, String startTime, String endTime) {
        return serviceApi.getTickList(pageNum,pageSize,startTime,endTime);
    }
}
