/*
 * Dagger module for the collect screen: the view given to the constructor is returned unchanged by
 * provideView, and privodeModel wraps the injected ServiceApi in a new MyCollectModel on each
 * call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MyCollectModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyCollectContract;

import dagger.Provides;

@dagger.Module
public class MyCollectModule {
    private MyCollectContract.IMyCollectView mView;

    public MyCollectModule(MyCollectContract.IMyCollectView view) {
        mView = view;
    }

    @Provides
    public MyCollectContract.IMyCollectView provideView() {
        return mView;
    }

    @Provides
    public MyCollectContract.IMyCollectModel privodeModel(ServiceApi api) {
        return new MyCollectModel(api);
    }
}
