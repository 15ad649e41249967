/*
 * Binds a live-list view and model for injection: provideView returns the constructor's view, and
 * provideModel builds a new LiveListModel around the injected ServiceApi on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.LiveListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveListModule{
    private LiveListContract.ILiveListView mView;

    public LiveListModule(LiveListContract.ILiveListView view){
        mView = view;
    }

    @Provides
    public LiveListContract.ILiveListView provideView(){
        return mView;
    }

    @Provides
    public LiveListContract.ILiveListModel provideModel(ServiceApi api) { return new LiveListModel(api); }
}
