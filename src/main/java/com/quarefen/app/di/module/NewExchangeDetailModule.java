/*
 * Supplies the view and model for the NewExchangeDetail contract: the view given to the
 * constructor is returned unchanged by provideView, and provideModel builds a new
 * NewExchangeDetailModel around the ServiceApi the graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewExchangeDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewExchangeDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class NewExchangeDetailModule {

    private NewExchangeDetailContract.INewExchangeDetailView mView;


    /**
     * A null view is accepted here and only fails later, when the view factory's null check runs.
     */
    public NewExchangeDetailModule(NewExchangeDetailContract.INewExchangeDetailView mView) {
        this.mView = mView;
    }

    @Provides
    public NewExchangeDetailContract.INewExchangeDetailView provideView() {
        return mView;
    }

    @Provides
    public NewExchangeDetailContract.INewExchangeDetailModel provideModel(ServiceApi mServiceApi) {
        return new NewExchangeDetailModel(mServiceApi);
    }
}
