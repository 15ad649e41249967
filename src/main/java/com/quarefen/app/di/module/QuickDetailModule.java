/*
 * Dagger module for the QuickDetailContract pair: it holds the view passed to its constructor and
 * returns it on request, and builds a new QuickDetailModel around the injected ServiceApi per
 * model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.QuickDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuickDetailContract;

import dagger.Provides;

@dagger.Module
public class QuickDetailModule {

    private QuickDetailContract.IQuickDetailView mView;

    public QuickDetailModule(QuickDetailContract.IQuickDetailView view) {
        mView = view;
    }

    @Provides
    public QuickDetailContract.IQuickDetailView provideView() {
        return mView;
    }

    @Provides
    public QuickDetailContract.IQuickDetailModel provideModel(ServiceApi apiService) {
        return new QuickDetailModel(apiService);
    }

}
