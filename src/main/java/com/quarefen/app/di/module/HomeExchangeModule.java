/*
 * Dagger module for the home exchange screen. It supplies the view fixed at construction and
 * builds a HomeExchangeModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.HomeExchangeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HomeExchangeContract;

import dagger.Provides;

@dagger.Module
public class HomeExchangeModule {

    /**
     * Set once in the constructor, so each provideView call returns the same instance.
     */
    private HomeExchangeContract.IHomeExchangeView mView;

    public HomeExchangeModule(HomeExchangeContract.IHomeExchangeView view) {
        mView = view;
    }

    @Provides
    public HomeExchangeContract.IHomeExchangeView provideView() {
        return mView;
    }

    @Provides
    public HomeExchangeContract.IHomeExchangeModel privodeModel(ServiceApi apiService) {
        return new HomeExchangeModel(apiService);
    }
}
