/*
 * Binds a live-detail view and model for injection: the view passed to the constructor is returned
 * as is, while privodeModel builds a new LiveDetailModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.LiveDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveDetailModule {

    private LiveDetailContract.ILiveDetailView mView;

    public LiveDetailModule (LiveDetailContract.ILiveDetailView view){
        mView = view;
    }

    @Provides
    public LiveDetailContract.ILiveDetailView provideView(){
        return mView;
    }

    /**
     * Builds a new model on each call.
     */
    @Provides
    public LiveDetailContract.ILiveDetailModel privodeModel (ServiceApi api){

        return new LiveDetailModel (api);
    }

}
