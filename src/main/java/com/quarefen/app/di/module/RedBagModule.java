/*
 * Dagger module for the red bag screen: it returns the view passed at construction and builds a
 * new RedBagModel on the injected ServiceApi whenever a model is requested.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RedBagModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RedBagContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RedBagModule {

    private RedBagContract.IRedBagView mView;

    public RedBagModule(RedBagContract.IRedBagView view){
        this.mView = view;
    }

    @Provides
    public RedBagContract.IRedBagView provideView(){
        return mView;
    }

    @Provides
    public RedBagContract.IRedBagModel privodeModel(ServiceApi apiService){
        return new RedBagModel(apiService);
    }

}
