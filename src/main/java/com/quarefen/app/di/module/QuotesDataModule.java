/*
 * Dagger module binding QuotesDataContract: the view from the constructor is returned by
 * provideView, and provideModel makes a new QuotesDataModel from the ServiceApi the graph
 * supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.QuotesDataModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesDataContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuotesDataModule {
    private QuotesDataContract.IQuotesDataView mView;

    public QuotesDataModule(QuotesDataContract.IQuotesDataView quotesDataView){
        this.mView = quotesDataView;
    }

    @Provides
    public QuotesDataContract.IQuotesDataView provideView(){
        return mView;
    }

    /**
     * No caching: each request constructs a separate model.
     */
    @Provides
    public QuotesDataContract.IQuotesDataModel provideModel(ServiceApi apiService){
        return new QuotesDataModel(apiService);
    }
}
