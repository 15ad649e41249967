/*
 * Dagger module binding PasswordLoginContract: provideView hands back the PasswordLoginView passed
 * to the constructor, and privodeModel wraps the graph's ServiceApi in a new PasswordLoginModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PasswordLoginModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PasswordLoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordLoginModule {
    private PasswordLoginContract.PasswordLoginView mView;
    public PasswordLoginModule(PasswordLoginContract.PasswordLoginView view){
        this.mView = view;
    }
    @Provides
    public PasswordLoginContract.PasswordLoginView provideView(){
        return mView;
    }

    /**
     * Called by PasswordLoginModule_PrivodeModelFactory through this exact name; each call builds
     * a separate model.
     */
    @Provides
    public PasswordLoginContract.IPasswordLoginModel privodeModel( ServiceApi apiService){
        return new PasswordLoginModel(apiService);
    }

}
