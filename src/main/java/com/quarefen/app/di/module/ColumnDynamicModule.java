/*
 * Dagger module for ColumnDynamicContract. provideView returns the view stored by the constructor
 * as is, while provideModel creates a new ColumnDynamicModel around the supplied ServiceApi each
 * time it runs.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ColumnDynamicModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnDynamicContract;

import dagger.Provides;

@dagger.Module
public class ColumnDynamicModule {
    private ColumnDynamicContract.IColumnDynamicView mView;

    public ColumnDynamicModule(ColumnDynamicContract.IColumnDynamicView view) {
        mView = view;
    }

    @Provides
    public ColumnDynamicContract.IColumnDynamicView provideView() {
        return mView;
    }

    @Provides
    public ColumnDynamicContract.IColumnDynamicModel provideModel(ServiceApi api) {
        return new ColumnDynamicModel(api);
    }
}
