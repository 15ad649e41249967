/*
 * Dagger module for the recommend list screen. It binds RecommendContract's view to the instance
 * given at construction and its model to a new RecommendListModel built on the injected
 * ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RecommendListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendListModule {


    private RecommendContract.IRecommendView mView;

    public RecommendListModule(RecommendContract.IRecommendView view){
        this.mView = view;
    }

    @Provides
    public RecommendContract.IRecommendView provideView(){
        return mView;
    }

    @Provides
    public RecommendContract.IRecommendModel provideModel(ServiceApi apiService){
        return new RecommendListModel(apiService);
    }
}
