/*
 * Binds a live-introduction view and model for injection: provideView returns the view given to
 * the constructor, and privodeModel creates a LiveIntroductionModel from the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.LiveIntroductionModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveIntroductionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveIntroductionModule {

    private LiveIntroductionContract.ILiveIntroductionView mView;

    public LiveIntroductionModule (LiveIntroductionContract.ILiveIntroductionView view){
        mView = view;
    }

    @Provides
    public LiveIntroductionContract.ILiveIntroductionView provideView(){
        return mView;
    }

    /**
     * Returns a new model on each call, and nothing is cached.
     */
    @Provides
    public LiveIntroductionContract.ILiveIntroductionModel privodeModel (ServiceApi api){
        return new LiveIntroductionModel (api);
    }

}
