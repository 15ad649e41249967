/*
 * Dagger module for the history screen: it returns the constructor's view from provideView
 * unchanged and, in privodeModel, creates a new MyHistoryModel around the ServiceApi that Dagger
 * injects.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MyHistoryModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyHistoryContract;

import dagger.Provides;

@dagger.Module
public class MyHistoryModule {
    private MyHistoryContract.IMyHistoryView mView;

    public MyHistoryModule(MyHistoryContract.IMyHistoryView view) {
        mView = view;
    }

    @Provides
    public MyHistoryContract.IMyHistoryView provideView() {
        return mView;
    }

    @Provides
    public MyHistoryContract.IMyHistoryModel privodeModel(ServiceApi api) {
        return new MyHistoryModel(api);
    }
}
