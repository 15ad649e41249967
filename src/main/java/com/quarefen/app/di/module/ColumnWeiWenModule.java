/*
 * Dagger module for the ColumnWeiWen screen, supplying the view given at construction and a fresh
 * ColumnWeiWenModel built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ColumnWeiWenModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnWeiWenContract;

import dagger.Provides;

@dagger.Module
public class ColumnWeiWenModule {

    /**
     * Set once by the constructor and returned unchanged by every provideView call.
     */
    private ColumnWeiWenContract.IColumnDynamicView mView;

    public ColumnWeiWenModule(ColumnWeiWenContract.IColumnDynamicView view) {
        this.mView = view;
    }

    @Provides
    public ColumnWeiWenContract.IColumnDynamicView provideView() {
        return mView;
    }

    @Provides
    public ColumnWeiWenContract.IColumnDynamicModel provideModel(ServiceApi serviceApi) {
        return new ColumnWeiWenModel(serviceApi);
    }
}
