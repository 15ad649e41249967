/*
 * Holds one data-coin-change view handed in at construction, and supplies that view plus a new
 * DataCoinchangeModel wrapping the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DataCoinchangeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinChangeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DataCoinChangeModule {
    /**
     * Set once by the constructor; every provideView call returns this same reference.
     */
    private DataCoinChangeContract.IDataCoinChangeView mView;

    public DataCoinChangeModule(DataCoinChangeContract.IDataCoinChangeView view) {
        this.mView = view;
    }

    @Provides
    public DataCoinChangeContract.IDataCoinChangeView provideView() {
        return mView;
    }

    /**
     * No scope annotation, so each request builds a separate model.
     */
    @Provides
    public DataCoinChangeContract.IDataCoinChangeModel provideModel(ServiceApi serviceApi) {
        return new DataCoinchangeModel(serviceApi);
    }
}
