/*
 * Dagger module for the follow screen: provideView returns the view captured by the constructor,
 * and privodeModel builds a new MyFollowModel from the injected ServiceApi each time it is called.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MyFollowModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowContract;

import dagger.Provides;

@dagger.Module
public class MyFollowModule {
    private MyFollowContract.IMyFollowView mView;

    public MyFollowModule(MyFollowContract.IMyFollowView view) {
        mView = view;
    }

    @Provides
    public MyFollowContract.IMyFollowView provideView() {
        return mView;
    }

    @Provides
    public MyFollowContract.IMyFollowModel privodeModel(ServiceApi api) {
        return new MyFollowModel(api);
    }
}
