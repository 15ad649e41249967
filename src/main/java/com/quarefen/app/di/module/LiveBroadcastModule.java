/*
 * Binds a live-broadcast view and model for injection: provideView hands back the view given to
 * the constructor, and privodeModel wraps an injected ServiceApi in a new LiveBroadcastModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.LiveBroadcastModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LiveBroadcastContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveBroadcastModule {

    /**
     * A null value here makes the view factory throw.
     */
    private LiveBroadcastContract.ILiveBroadcastView mView;

    public LiveBroadcastModule (LiveBroadcastContract.ILiveBroadcastView view){
        mView = view;
    }

    @Provides
    public LiveBroadcastContract.ILiveBroadcastView provideView(){
        return mView;
    }

    @Provides
    public LiveBroadcastContract.ILiveBroadcastModel privodeModel (ServiceApi api){

        return new LiveBroadcastModel (api);
    }

}
