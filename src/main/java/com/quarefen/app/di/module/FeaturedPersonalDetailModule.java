/*
 * Dagger module for the featured personal detail screen: it keeps the view supplied at
 * construction and returns it unchanged, and creates a new FeaturedPersonalDetailModel around the
 * injected ServiceApi on each model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.FeaturedPersonalDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;

import dagger.Provides;

@dagger.Module
public class FeaturedPersonalDetailModule {


    /**
     * Assigned once in the constructor; a null value makes the view factory throw
     * NullPointerException when the view is requested.
     */
    private FeaturedPersonalDetailContract.IFeaturedPersonalDetailView mView;

    public FeaturedPersonalDetailModule(FeaturedPersonalDetailContract.IFeaturedPersonalDetailView view) {
        this.mView = view;
    }

    @Provides
    public FeaturedPersonalDetailContract.IFeaturedPersonalDetailView provideView() {
        return mView;
    }

    @Provides
    public FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel privodeModel(ServiceApi apiService) {
        return new FeaturedPersonalDetailModel(apiService);
    }

}
