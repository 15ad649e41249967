/*
 * Dagger module for the News contract that hands out the view given at construction and a
 * NewsModel built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewsContract;

import dagger.Provides;

@dagger.Module
public class NewsModule {

    private NewsContract.INewsView mView;

    public NewsModule(NewsContract.INewsView mView) {
        this.mView = mView;
    }

    @Provides
    public NewsContract.INewsView provideView() {
        return mView;
    }

    @Provides
    public NewsContract.INewsModel privodeModel(ServiceApi apiService) {
        return new NewsModel(apiService);
    }
}
