/*
 * Dagger module for the Point contract that supplies the view given at construction and a
 * PointModel built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PointModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PointContract;

import dagger.Provides;

@dagger.Module
public class PointModule {

    private PointContract.IPointView mView;

    public PointModule(PointContract.IPointView mView) {
        this.mView = mView;
    }

    @Provides
    public PointContract.IPointView provideView() {
        return mView;
    }

    @Provides
    public PointContract.IPointModel privodeModel(ServiceApi apiService) {
        return new PointModel(apiService);
    }
}
