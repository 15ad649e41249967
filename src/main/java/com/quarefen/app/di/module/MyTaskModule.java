/*
 * Dagger module for the task screen: provideView hands back the view passed to the constructor,
 * and privodeModel creates a new MyTaskModel around the injected ServiceApi on every call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MyTaskModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyTaskContract;

import dagger.Provides;

@dagger.Module
public class MyTaskModule {
    private MyTaskContract.IMyTaskView mView;

    public MyTaskModule(MyTaskContract.IMyTaskView view) {
        mView = view;
    }

    @Provides
    public MyTaskContract.IMyTaskView provideView() {
        return mView;
    }

    @Provides
    public MyTaskContract.IMyTaskModel privodeModel(ServiceApi api) {
        return new MyTaskModel(api);
    }
}
