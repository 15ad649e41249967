/*
 * Dagger module for the PushContract pair: provideView returns the view given at construction, and
 * provideModel creates a new PushModel from the injected ServiceApi each time.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PushModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PushContract;

import dagger.Provides;

@dagger.Module
public class PushModule {

    private PushContract.IPushView mView;

    public PushModule(PushContract.IPushView view) {
        mView = view;
    }

    @Provides
    public PushContract.IPushView provideView() {
        return mView;
    }

    @Provides
    public PushContract.IPushModel provideModel(ServiceApi apiService) {
        return new PushModel(apiService);
    }

}
