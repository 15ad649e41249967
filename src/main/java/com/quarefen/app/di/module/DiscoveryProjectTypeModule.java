/*
 * Dagger module for the discovery project type screen: provideView returns the view saved by the
 * constructor, and provideModel builds a new DiscoveryProjectTypeModel around the injected
 * ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DiscoveryProjectTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryProjectTypeContract;

import dagger.Provides;

@dagger.Module
public class DiscoveryProjectTypeModule {
    /**
     * Set only in the constructor and handed out unchanged, so all consumers share this one view.
     */
    private DiscoveryProjectTypeContract.IDiscoveryProjectTypeView mView;

    public DiscoveryProjectTypeModule(DiscoveryProjectTypeContract.IDiscoveryProjectTypeView mView) {
        this.mView = mView;
    }

    @Provides
    public DiscoveryProjectTypeContract.IDiscoveryProjectTypeView provideView() {
        return mView;
    }

    @Provides
    public DiscoveryProjectTypeContract.IDiscoveryProjectTypeModel provideModel(ServiceApi apiService) {
        return new DiscoveryProjectTypeModel(apiService);
    }
}
