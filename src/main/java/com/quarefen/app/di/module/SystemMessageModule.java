/*
 * Dagger module for the system message view and model. It hands back the view passed to its
 * constructor and builds a SystemMessageModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.SystemMessageModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SystemMessageContract;

import dagger.Provides;

@dagger.Module
public class SystemMessageModule {
    private SystemMessageContract.ISystemMessageView mView;

    public SystemMessageModule(SystemMessageContract.ISystemMessageView view){
        mView = view;
    }
    @Provides
    public SystemMessageContract.ISystemMessageView provideView() {
        return mView;
    }

    /**
     * Creates a new model on every call.
     */
    @Provides
    public SystemMessageContract.ISystemMessageModel privodeModel(ServiceApi apiService) {
        return new SystemMessageModel(apiService);
    }
}
