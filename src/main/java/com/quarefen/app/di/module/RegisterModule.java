/*
 * Dagger module binding RegisterContract: provideView returns the RegisteView stored by the
 * constructor, and privodeModel builds a new RegisterModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.RegisterModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RegisterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.RegisteView mView;

    public RegisterModule(RegisterContract.RegisteView view){
        this.mView = view;
    }


    @Provides
    public RegisterContract.RegisteView provideView(){
        return mView;
    }

    /**
     * RegisterModule_PrivodeModelFactory calls this method by this name.
     */
    @Provides
    public RegisterContract.IRegisterModel privodeModel(ServiceApi apiService){
        return new RegisterModel(apiService);
    }


}
