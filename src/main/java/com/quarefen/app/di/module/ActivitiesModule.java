/*
 * Supplies the activities screen's view and model to Dagger; the view is the single instance given
 * to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ActivitiesModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ActivitiesContract;

import dagger.Provides;

@dagger.Module
public class ActivitiesModule {
    private ActivitiesContract.IActivitiesView mView;

    public ActivitiesModule(ActivitiesContract.IActivitiesView view) {
        this.mView = view;
    }

    @Provides
    public ActivitiesContract.IActivitiesView provideView() {
        return mView;
    }

    @Provides
    public ActivitiesContract.IActivitiesModel privodeModel(ServiceApi api) {
        return new ActivitiesModel(api);
    }
}
