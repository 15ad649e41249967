/*
 * Dagger module for the discovery article type screen: provideView returns the view stored by the
 * constructor, and provideModel creates a new DiscoveryArticleTypeModel from the injected
 * ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DiscoveryArticleTypeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DiscoveryArticleTypeContract;

import dagger.Provides;

@dagger.Module
public class DiscoveryArticleTypeModule {
    /**
     * Assigned only in the constructor, so every provideView call returns this same reference.
     */
    private DiscoveryArticleTypeContract.IDiscoveryArticleTypeView mView;

    public DiscoveryArticleTypeModule(DiscoveryArticleTypeContract.IDiscoveryArticleTypeView mView) {
        this.mView = mView;
    }

    @Provides
    public DiscoveryArticleTypeContract.IDiscoveryArticleTypeView provideView() {
        return mView;
    }

    @Provides
    public DiscoveryArticleTypeContract.IDiscoveryArticleTypeModel provideModel(ServiceApi apiService) {
        return new DiscoveryArticleTypeModel(apiService);
    }
}
