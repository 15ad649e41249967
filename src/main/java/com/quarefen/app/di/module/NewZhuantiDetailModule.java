/*
 * Dagger module for the NewZhuantiDetail contract: it stores the view passed to its constructor
 * and builds a NewZhuantiDetailModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewZhuantiDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;

import dagger.Provides;

@dagger.Module
public class NewZhuantiDetailModule {

    private NewZhuantiDetailContract.IZhuantiDetailView mView;

    public NewZhuantiDetailModule(NewZhuantiDetailContract.IZhuantiDetailView mView) {
        this.mView = mView;
    }

    @Provides
    public NewZhuantiDetailContract.IZhuantiDetailView provideView() {
        return mView;
    }

    @Provides
    public NewZhuantiDetailContract.IZhuantiDetailModel privodeModel(ServiceApi apiService) {
        return new NewZhuantiDetailModel(apiService);
    }
}
