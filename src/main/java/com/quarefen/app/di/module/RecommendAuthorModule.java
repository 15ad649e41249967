/*
 * Dagger module for the recommended author screen: it returns the view given to its constructor
 * and, on each model request, a new RecommendAuthorModel that wraps the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RecommendAuthorModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendAuthorContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendAuthorModule {


    private RecommendAuthorContract.IRecommendAuthorView mView;

    /**
     * The view is kept without a check; a null surfaces only when its factory asks for it.
     */
    public RecommendAuthorModule(RecommendAuthorContract.IRecommendAuthorView view){
        this.mView = view;
    }

    @Provides
    public RecommendAuthorContract.IRecommendAuthorView provideView(){
        return mView;
    }

    @Provides
    public RecommendAuthorContract.IRecommendAuthorModel provideModel(ServiceApi apiService){
        return new RecommendAuthorModel(apiService);
    }
}
