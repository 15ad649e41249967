/*
 * Dagger module for the PushDynamicContract pair: the view passed to the constructor is stored and
 * returned as is, and privodeModel wraps the injected ServiceApi in a new PushDynamicModel on each
 * request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PushDynamicModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PushDynamicContract;

import dagger.Provides;

@dagger.Module
public class PushDynamicModule {

    private PushDynamicContract.IPushDynamicView mView;

    public PushDynamicModule(PushDynamicContract.IPushDynamicView view) {
        mView = view;
    }

    @Provides
    public PushDynamicContract.IPushDynamicView provideView() {
        return mView;
    }

    @Provides
    public PushDynamicContract.IPushDynamicModel privodeModel(ServiceApi apiService) {
        return new PushDynamicModel(apiService);
    }

}
