/*
 * Dagger module for the recommended live screen: it returns the view supplied to its constructor
 * and makes a new RecommendLiveModel from the injected ServiceApi on every model request.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RecommendLiveModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendLiveContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendLiveModule {


    private RecommendLiveContract.IRecommendLiveView mView;

    public RecommendLiveModule(RecommendLiveContract.IRecommendLiveView view){
        this.mView = view;
    }

    @Provides
    public RecommendLiveContract.IRecommendLiveView provideView(){
        return mView;
    }

    @Provides
    public RecommendLiveContract.IRecommendLiveModel provideModel(ServiceApi apiService){
        return new RecommendLiveModel(apiService);
    }
}
