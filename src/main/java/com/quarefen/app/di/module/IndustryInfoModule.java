/*
 * Dagger module for the industry info screen. It hands out the view fixed at construction and
 * builds an IndustryInfoModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.IndustryInfoModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndustryInfoContract;

import dagger.Provides;

@dagger.Module
public class IndustryInfoModule {

    /**
     * Written only in the constructor, so provideView always returns the same instance.
     */
    private IndustryInfoContract.IIndustryInfoView mView;

    public IndustryInfoModule(IndustryInfoContract.IIndustryInfoView view) {
        mView = view;
    }

    @Provides
    public IndustryInfoContract.IIndustryInfoView provideView() {
        return mView;
    }

    @Provides
    public IndustryInfoContract.IIndustryInfoModel provideModel(ServiceApi apiService) {
        return new IndustryInfoModel(apiService);
    }
}
