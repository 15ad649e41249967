/*
 * Dagger module for the capital-flow screen. It keeps the view passed to its constructor and
 * returns it from provideView, while provideModel wraps the injected ServiceApi in a new
 * CapitalFlowModel on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CapitalFlowModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CapitalFlowContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CapitalFlowModule {
    private CapitalFlowContract.ICapitalFlowView mView;

    public CapitalFlowModule(CapitalFlowContract.ICapitalFlowView view) {
        this.mView = view;
    }

    @Provides
    public CapitalFlowContract.ICapitalFlowView provideView() {
        return mView;
    }

    @Provides
    public CapitalFlowContract.ICapitalFlowModel provideModel(ServiceApi serviceApi) {
        return new CapitalFlowModel(serviceApi);
    }
}
