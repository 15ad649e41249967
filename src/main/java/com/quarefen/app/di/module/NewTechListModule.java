/*
 * Dagger module for the NewTechList contract: it keeps the view given to its constructor and
 * supplies a NewTechListModel wired to the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.NewTechListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewTechListContract;

import dagger.Provides;

@dagger.Module
public class NewTechListModule {

    private NewTechListContract.INewTechListView mView;

    public NewTechListModule(NewTechListContract.INewTechListView mView) {
        this.mView = mView;
    }

    @Provides
    public NewTechListContract.INewTechListView provideView() {
        return mView;
    }

    @Provides
    public NewTechListContract.INewTechListModel provideModel(ServiceApi apiService) {
        return new NewTechListModel(apiService);
    }
}
