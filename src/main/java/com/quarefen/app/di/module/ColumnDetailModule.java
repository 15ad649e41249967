/*
 * Dagger module for the column-detail screen. It stores the view from its constructor and returns
 * it from provideView, and provideModel wraps the injected ServiceApi in a new ColumnDetailModel
 * on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ColumnDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ColumnDetailModule {
    private ColumnDetailContract.IColumnDetailView mView;

    public ColumnDetailModule(ColumnDetailContract.IColumnDetailView view) {
        this.mView = view;
    }

    @Provides
    public ColumnDetailContract.IColumnDetailView provideView() {
        return mView;
    }

    @Provides
    public ColumnDetailContract.IColumnDetailModel provideModel(ServiceApi serviceApi) {
        return new ColumnDetailModel(serviceApi);
    }
}
