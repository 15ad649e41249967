/*
 * Dagger module for the exchange goods detail screen. provideView returns the view handed to the
 * constructor. provideModel builds a new ExchangeGoodsDetailModel on the ServiceApi the component
 * injects.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ExchangeGoodsDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeGoodsDetailModule {
    /**
     * It is set only in the constructor; a null value is not caught here but fails later in the
     * view factory.
     */
    private ExchangeGoodsDetailContract.IExchangeGoodsDetailView mView;

    public ExchangeGoodsDetailModule(ExchangeGoodsDetailContract.IExchangeGoodsDetailView iExchangeGoodsDetailView) {
        this.mView = iExchangeGoodsDetailView;
    }

    @Provides
    public ExchangeGoodsDetailContract.IExchangeGoodsDetailView provideView() {
        return mView;
    }

    @Provides
    public ExchangeGoodsDetailContract.IExchangeGoodsDetailModel provideModel(ServiceApi serviceApi) {
        return new ExchangeGoodsDetailModel(serviceApi);
    }
}
