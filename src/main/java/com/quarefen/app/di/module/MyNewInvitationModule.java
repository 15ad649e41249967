/*
 * Dagger module for the new-invitation screen: provideView returns the view captured by the
 * constructor, the same object on every call, while provideModel wraps the injected ServiceApi in
 * a freshly built MyNewInvitationModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.MyNewInvitationModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyNewInvitationContract;

import dagger.Provides;

@dagger.Module
public class MyNewInvitationModule {
    private MyNewInvitationContract.IMyNewInvitationView mView;

    public MyNewInvitationModule(MyNewInvitationContract.IMyNewInvitationView view) {
        mView = view;
    }

    @Provides
    public MyNewInvitationContract.IMyNewInvitationView provideView() {
        return mView;
    }

    @Provides
    public MyNewInvitationContract.IMyNewInvitationModel provideModel(ServiceApi api) {
        return new MyNewInvitationModel(api);
    }
}
