/*
 * Dagger module binding MyFollowTagsContract: the view given to the constructor is returned as is
 * by provideView, while provideModel wraps the graph's ServiceApi in a new MyFollowTagsModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MyFollowTagsModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowTagsContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFollowTagModule {
    private MyFollowTagsContract.IMyFollowTagsView mView;

    public MyFollowTagModule(MyFollowTagsContract.IMyFollowTagsView view){
        this.mView = view;
    }

    @Provides
    public MyFollowTagsContract.IMyFollowTagsView provideView(){
        return mView;
    }

    /**
     * With no scope annotation on this method, each request builds a separate model.
     */
    @Provides
    public MyFollowTagsContract.IMyFollowTagsModel provideModel(ServiceApi apiService){
        return new MyFollowTagsModel(apiService);
    }

}
