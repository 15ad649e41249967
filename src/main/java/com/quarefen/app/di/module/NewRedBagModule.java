/*
 * Dagger module for the NewRedBag contract: it holds the view passed at construction and builds a
 * NewRedBagModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewRedBagModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewRedBagContract;

import dagger.Provides;

@dagger.Module
public class NewRedBagModule {

    private NewRedBagContract.INewRedBagView mView;

    public NewRedBagModule(NewRedBagContract.INewRedBagView mView) {
        this.mView = mView;
    }

    @Provides
    public NewRedBagContract.INewRedBagView provideView() {
        return mView;
    }

    @Provides
    public NewRedBagContract.INewRedBagModel privodeModel(ServiceApi apiService) {
        return new NewRedBagModel(apiService);
    }
}
