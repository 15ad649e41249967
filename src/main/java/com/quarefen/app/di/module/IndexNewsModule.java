/*
 * Dagger module for the index news screen. It supplies the view given at construction and builds
 * an IndexNewsModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.IndexNewsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndexNewsContract;

import dagger.Provides;

@dagger.Module
public class IndexNewsModule {
    /**
     * Set only by the constructor, so every provideView call returns this object.
     */
    private IndexNewsContract.IIndexNewsView mView;

    public IndexNewsModule(IndexNewsContract.IIndexNewsView view) {
        mView = view;
    }

    @Provides
    public IndexNewsContract.IIndexNewsView provideView() {
        return mView;
    }

    @Provides
    public IndexNewsContract.IIndexNewsModel privodeModel(ServiceApi apiService) {
        return new IndexNewsModel(apiService);
    }

}
