/*
 * Keeps the data-coin-exponent view passed to its constructor, and offers the injector that view
 * and a new DataCoinExponentModel over the shared ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DataCoinExponentModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinExponentContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DataCoinExponentModule {
    /**
     * Assigned once; provideView returns this same instance every time.
     */
    private DataCoinExponentContract.IDataCoinExponentView mView;

    public DataCoinExponentModule(DataCoinExponentContract.IDataCoinExponentView view) {
        this.mView = view;
    }

    @Provides
    public DataCoinExponentContract.IDataCoinExponentView provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection gets its own model built on the ServiceApi passed in.
     */
    @Provides
    public DataCoinExponentContract.IDataCoinExponentModel provideModel(ServiceApi serviceApi) {
        return new DataCoinExponentModel(serviceApi);
    }
}
