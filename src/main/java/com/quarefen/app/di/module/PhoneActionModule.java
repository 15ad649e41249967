/*
 * Dagger module for the PhoneAction contract: it keeps the view passed to its constructor and
 * creates a PhoneActionModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PhoneActionModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PhoneActionContract;

import dagger.Provides;

@dagger.Module
public class PhoneActionModule {

    private PhoneActionContract.PhoneActionView mView;

    public PhoneActionModule(PhoneActionContract.PhoneActionView mView) {
        this.mView = mView;
    }

    @Provides
    public PhoneActionContract.PhoneActionView provideView() {
        return mView;
    }

    @Provides
    public PhoneActionContract.IPhoneActionModel privodeModel(ServiceApi apiService) {
        return new PhoneActionModel(apiService);
    }
}
