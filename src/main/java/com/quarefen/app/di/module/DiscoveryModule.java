/*
 * Dagger module for the discovery screen that returns the view given at construction and creates a
 * new DiscoveryModel on the injected ServiceApi per privodeModel call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DiscoveryModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryContract;

import dagger.Provides;

@dagger.Module
public class DiscoveryModule {
    private DiscoveryContract.IDiscoveryView mView;

    public DiscoveryModule(DiscoveryContract.IDiscoveryView mView) {
        this.mView = mView;
    }

    @Provides
    public DiscoveryContract.IDiscoveryView provideView() {
        return mView;
    }

    @Provides
    public DiscoveryContract.IDiscoveryModel privodeModel(ServiceApi apiService) {
        return new DiscoveryModel(apiService);
    }
}
