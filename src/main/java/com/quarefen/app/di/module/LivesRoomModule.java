/*
 * Binds a lives-room view and model for injection: provideView returns the constructor's view
 * unchanged, and privodeModel wraps the injected ServiceApi in a new LivesRoomModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.LivesRoomModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.LivesRoomContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LivesRoomModule {

    private LivesRoomContract.ILivesRoomView mView;

    public LivesRoomModule (LivesRoomContract.ILivesRoomView view){
        mView = view;
    }

    @Provides
    public LivesRoomContract.ILivesRoomView provideView(){
        return mView;
    }

    /**
     * No caching, so each call builds one new model.
     */
    @Provides
    public LivesRoomContract.ILivesRoomModel privodeModel (ServiceApi api){
        return new LivesRoomModel (api);
    }

}
