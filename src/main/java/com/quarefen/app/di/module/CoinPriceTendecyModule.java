/*
 * Dagger module for the coin price-tendency screen. It keeps the view passed to its constructor
 * and returns it from provideView, while privodeModel builds a new CoinPriceTendencyModel around
 * the injected ServiceApi each time it is called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CoinPriceTendencyModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CoinPriceTendencyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CoinPriceTendecyModule {
    private CoinPriceTendencyContract.ICoinPriceTendencyView mView;

    public CoinPriceTendecyModule(CoinPriceTendencyContract.ICoinPriceTendencyView view) {
        this.mView = view;
    }

    @Provides
    public CoinPriceTendencyContract.ICoinPriceTendencyView provideView() {
        return mView;
    }

    @Provides
    public CoinPriceTendencyContract.ICoinPriceTendencyModel privodeModel(ServiceApi serviceApi) {
        return new CoinPriceTendencyModel(serviceApi);
    }
}
