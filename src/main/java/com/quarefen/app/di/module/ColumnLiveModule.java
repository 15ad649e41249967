/*
 * Dagger module for ColumnLiveContract. provideView hands back the view passed to the constructor,
 * and provideModel wraps the injected ServiceApi in a new ColumnLiveModel on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ColumnLiveModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnLiveContract;

import dagger.Provides;

@dagger.Module
public class ColumnLiveModule {
    private ColumnLiveContract.IColumnLiveView mView;

    public ColumnLiveModule(ColumnLiveContract.IColumnLiveView view) {
        mView = view;
    }

    @Provides
    public ColumnLiveContract.IColumnLiveView provideView() {
        return mView;
    }

    @Provides
    public ColumnLiveContract.IColumnLiveModel provideModel(ServiceApi api) {
        return new ColumnLiveModel(api);
    }
}
