/*
 * Supplies the phone-binding screen's view and model to Dagger; the view is the one instance
 * passed to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.BindPhoneModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.BIndPhoneContract;

import dagger.Provides;

@dagger.Module
public class BIndPhoneModule {

    private BIndPhoneContract.IBindPhoneView mView;

    public BIndPhoneModule(BIndPhoneContract.IBindPhoneView mView) {
        this.mView = mView;
    }

    @Provides
    public BIndPhoneContract.IBindPhoneView provideView(){
        return mView;
    }

    @Provides
    public BIndPhoneContract.IBindPhoneModel privodeModel(ServiceApi api){
        return new BindPhoneModel(api);
    }
}
