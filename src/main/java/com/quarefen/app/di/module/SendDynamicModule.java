/*
 * Dagger module for the send-dynamic view and model: it supplies the view given to its constructor
 * and a model built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SendDynamicModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SendDynamicContract;

import dagger.Provides;

@dagger.Module
public class SendDynamicModule {
    private SendDynamicContract.ISendDynamicView mView;

    public SendDynamicModule(SendDynamicContract.ISendDynamicView view){
        mView = view;
    }
    @Provides
    public SendDynamicContract.ISendDynamicView provideView() {
        return mView;
    }

    /**
     * Builds a new SendDynamicModel on every call, and the module keeps no model.
     */
    @Provides
    public SendDynamicContract.ISendDynamicModel privodeModel(ServiceApi apiService) {
        return new SendDynamicModel(apiService);
    }
}
