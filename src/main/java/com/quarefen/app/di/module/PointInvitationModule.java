/*
 * Dagger module for the PointInvitation contract: it keeps the view given to its constructor and
 * builds a PointInvitationModel around the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.PointInvitationModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PointInvitationContract;

import dagger.Provides;

@dagger.Module
public class PointInvitationModule {

    private PointInvitationContract.IPointInvitationView mView;

    public PointInvitationModule(PointInvitationContract.IPointInvitationView mView) {
        this.mView = mView;
    }

    @Provides
    public PointInvitationContract.IPointInvitationView provideView() {
        return mView;
    }

    @Provides
    public PointInvitationContract.IPointInvitationModel privodeModel(ServiceApi apiService) {
        return new PointInvitationModel(apiService);
    }
}
