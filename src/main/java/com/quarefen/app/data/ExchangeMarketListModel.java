/*
 * Requests one page of an exchange market list through ServiceApi.getCoinExchangeMarketList2 and
 * returns the unexecuted Call.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinExchangeListContract;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExchangeMarketListModel implements CoinExchangeListContract.ICoinExchangeListModel {

    private ServiceApi mApiService;
    public ExchangeMarketListModel(final ServiceApi serviceApi){
        this.mApiService=serviceApi;
    }

    @Override
    public Call<ResponseBody> getCoinExchangeListData(int pageNum,int id,String sortField,String lang) {
        // The API takes language first, then id, page number and sort field, so this line reorders
        // the method's arguments.
        return mApiService.getCoinExchangeMarketList2(lang,id,pageNum,sortField);
    }
}
