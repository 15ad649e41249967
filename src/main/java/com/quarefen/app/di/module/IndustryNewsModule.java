/*
 * Dagger module for the industry news screen. It supplies the view given to its constructor and
 * builds an IndustryNewsModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.IndustryNewsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndustryNewsContract;

import dagger.Provides;

@dagger.Module
public class IndustryNewsModule {

    /**
     * Assigned only in the constructor, so every provideView call returns this same view.
     */
    private IndustryNewsContract.IIndustryNewsView mView;

    public IndustryNewsModule(IndustryNewsContract.IIndustryNewsView view) {
        mView = view;
    }

    @Provides
    public IndustryNewsContract.IIndustryNewsView provideView() {
        return mView;
    }

    @Provides
    public IndustryNewsContract.IIndustryNewsModel privodeModel(ServiceApi apiService) {
        return new IndustryNewsModel(apiService);
    }
}
