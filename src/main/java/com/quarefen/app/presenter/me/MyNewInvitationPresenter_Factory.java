/*
 * Builds MyNewInvitationPresenter objects for Dagger by taking a model and a view from two
 * providers and passing them to the presenter's constructor; each get() call asks both providers
 * again and returns a new presenter.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MyNewInvitationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyNewInvitationPresenter_Factory
        implements Factory<MyNewInvitationPresenter> {
    /**
     * Supplies the model argument and is read on every get(), so this provider's own scoping
     * decides whether presenters share one model.
     */
    private final Provider<MyNewInvitationContract.IMyNewInvitationModel> iMyNewInvitationModelProvider;

    private final Provider<MyNewInvitationContract.IMyNewInvitationView> iMyNewInvitationViewProvider;

    public MyNewInvitationPresenter_Factory(
            Provider<MyNewInvitationContract.IMyNewInvitationModel> iMyNewInvitationModelProvider,
            Provider<MyNewInvitationContract.IMyNewInvitationView> iMyNewInvitationViewProvider) {
        this.iMyNewInvitationModelProvider = iMyNewInvitationModelProvider;
        this.iMyNewInvitationViewProvider = iMyNewInvitationViewProvider;
    }

    @Override
    public MyNewInvitationPresenter get() {
        // The model is fetched before the view, matching the constructor's parameter order.
        return newInstance(iMyNewInvitationModelProvider.get(), iMyNewInvitationViewProvider.get());
    }

    public static MyNewInvitationPresenter_Factory create(
            Provider<MyNewInvitationContract.IMyNewInvitationModel> iMyNewInvitationModelProvider,
            Provider<MyNewInvitationContract.IMyNewInvitationView> iMyNewInvitationViewProvider) {
        return new MyNewInvitationPresenter_Factory(
                iMyNewInvitationModelProvider, iMyNewInvitationViewProvider);
    }

    /**
     * Builds the presenter straight from objects already in hand, with no providers involved;
     * get() also goes through here.
     */
    public static MyNewInvitationPresenter newInstance(
            MyNewInvitationContract.IMyNewInvitationModel modelish,
            MyNewInvitationContract.IMyNewInvitationView viewish) {
        return new MyNewInvitationPresenter(modelish, viewish);
    }
}
