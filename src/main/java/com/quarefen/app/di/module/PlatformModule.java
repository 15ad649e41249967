/*
 * Dagger module for the Platform contract: it holds the view given at construction and supplies a
 * PlatformModel built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PlatformModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PlatformContract;

import dagger.Provides;

@dagger.Module
public class PlatformModule {

    private PlatformContract.IPlatformView mView;

    public PlatformModule(PlatformContract.IPlatformView mView) {
        this.mView = mView;
    }

    @Provides
    public PlatformContract.IPlatformView provideView() {
        return mView;
    }

    @Provides
    public PlatformContract.IPlatformModel provideModel(ServiceApi apiService) {
        return new PlatformModel(apiService);
    }
}
