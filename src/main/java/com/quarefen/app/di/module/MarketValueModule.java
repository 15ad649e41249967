/*
 * Binds a market-value view and model for injection: provideView returns the constructor's view,
 * and provideModel builds a new MarketValueModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MarketValueModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MarketValueContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketValueModule {

    /**
     * Only the constructor assigns this field, so provideView always returns that same object.
     */
    private MarketValueContract.IMarketValueView mView;

    public MarketValueModule (MarketValueContract.IMarketValueView view){
        mView = view;
    }

    @Provides
    public MarketValueContract.IMarketValueView provideView(){
        return mView;
    }

    @Provides
    public MarketValueContract.IMarketValueModel provideModel(ServiceApi api) { return new MarketValueModel(api); }

}
