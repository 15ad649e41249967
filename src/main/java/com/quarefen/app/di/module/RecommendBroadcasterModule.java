/*
 * Dagger module for the recommended broadcaster screen: it returns the view passed at construction
 * and creates a RecommendBroadcasterModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RecommendBroadcasterModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendBroadcasterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendBroadcasterModule {

    private RecommendBroadcasterContract.IRecommendBroadcasterView mView;

    public RecommendBroadcasterModule(RecommendBroadcasterContract.IRecommendBroadcasterView view){
        this.mView = view;
    }

    @Provides
    public RecommendBroadcasterContract.IRecommendBroadcasterView provideView(){
        return mView;
    }

    /**
     * Its factory, RecommendBroadcasterModule_PrivodeModelFactory, takes its name from
     * privodeModel. Renaming this method renames that factory and changes the static call made
     * inside it.
     */
    @Provides
    public RecommendBroadcasterContract.IRecommendBroadcasterModel privodeModel(ServiceApi apiService){
        return new RecommendBroadcasterModel(apiService);
    }

}
