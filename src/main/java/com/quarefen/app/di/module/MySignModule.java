/*
 * Dagger module binding MySignContract: provideView returns the view stored by the constructor,
 * and provideModel builds a MySignModel from the ServiceApi the graph supplies.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MySignModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MySignContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MySignModule {
    private MySignContract.IMySignView mView;

    public MySignModule(MySignContract.IMySignView view){
        this.mView = view;
    }

    @Provides
    public MySignContract.IMySignView provideView(){
        return mView;
    }

    /**
     * Each call makes a new MySignModel; this method keeps no instance between calls.
     */
    @Provides
    public MySignContract.IMySignModel provideModel(ServiceApi apiService){
        return new MySignModel(apiService);
    }

}
