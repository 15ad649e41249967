/*
 * Dagger module for the dynamic detail screen. It returns the view it was built with and wraps the
 * injected ServiceApi in a new DynamicDetailModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DynamicDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DynamicDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicDetailModule {
    /**
     * This is assigned only in the constructor; provideView hands it back unchanged.
     */
    private DynamicDetailContract.IDynamicDetailView mView;

    public DynamicDetailModule(DynamicDetailContract.IDynamicDetailView view) {
        this.mView = view;
    }

    @Provides
    public DynamicDetailContract.IDynamicDetailView provideView() {
        return mView;
    }

    @Provides
    public DynamicDetailContract.IDynamicDetailModel privodeModel(ServiceApi serviceApi) {
        return new DynamicDetailModel(serviceApi);
    }
}
