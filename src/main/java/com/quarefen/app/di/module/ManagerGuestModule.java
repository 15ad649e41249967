/*
 * Binds a manager-guest view and model for injection: provideView returns the view given to the
 * constructor, and privodeModel wraps the injected ServiceApi in a ManagerGuestModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ManagerGuestModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ManagerGuestContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ManagerGuestModule {

    private ManagerGuestContract.IManagerGuestView mView;

    public ManagerGuestModule (ManagerGuestContract.IManagerGuestView view){
        mView = view;
    }

    @Provides
    public ManagerGuestContract.IManagerGuestView provideView(){
        return mView;
    }

    /**
     * Creates a new model on each call.
     */
    @Provides
    public ManagerGuestContract.IManagerGuestModel privodeModel (ServiceApi api){
        return new ManagerGuestModel (api);
    }

}
