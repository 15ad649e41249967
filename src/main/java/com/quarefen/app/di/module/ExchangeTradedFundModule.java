/*
 * Dagger module for the exchange-traded-fund screen: it returns the view handed to its constructor
 * unchanged, and builds a new ExchangeTradedFundModel from the injected ServiceApi whenever the
 * model is requested.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeTradedFundModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeTradedFundContract;

import dagger.Provides;

@dagger.Module
public class ExchangeTradedFundModule {


    /**
     * Set only by the constructor; if it is null, the view factory throws NullPointerException
     * when asked for it.
     */
    private ExchangeTradedFundContract.IExchangeTradedFundView mView;

    public ExchangeTradedFundModule(ExchangeTradedFundContract.IExchangeTradedFundView view) {
        this.mView = view;
    }

    @Provides
    public ExchangeTradedFundContract.IExchangeTradedFundView provideView() {
        return mView;
    }

    @Provides
    public ExchangeTradedFundContract.IExchangeTradedFundModel provideModel(ServiceApi serviceApi) {
        return new ExchangeTradedFundModel(serviceApi);
    }


}
