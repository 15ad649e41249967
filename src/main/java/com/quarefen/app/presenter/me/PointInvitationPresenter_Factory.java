/*
 * Builds PointInvitationPresenter instances for Dagger: get() asks the model provider and then the
 * view provider and passes both to the presenter's constructor, returning a new presenter on every
 * call.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.PointInvitationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointInvitationPresenter_Factory
        implements Factory<PointInvitationPresenter> {
    /**
     * Set once in the constructor; whatever instance this provider yields on each call becomes the
     * model of that new presenter.
     */
    private final Provider<PointInvitationContract.IPointInvitationModel> iPointInvitationModelProvider;

    private final Provider<PointInvitationContract.IPointInvitationView> iPointInvitationViewProvider;

    public PointInvitationPresenter_Factory(
            Provider<PointInvitationContract.IPointInvitationModel> iPointInvitationModelProvider,
            Provider<PointInvitationContract.IPointInvitationView> iPointInvitationViewProvider) {
        this.iPointInvitationModelProvider = iPointInvitationModelProvider;
        this.iPointInvitationViewProvider = iPointInvitationViewProvider;
    }

    @Override
    public PointInvitationPresenter get() {
        return newInstance(iPointInvitationModelProvider.get(), iPointInvitationViewProvider.get());
    }

    /**
     * The static factory wraps the two providers without calling them.
     */
    public static PointInvitationPresenter_Factory create(
            Provider<PointInvitationContract.IPointInvitationModel> iPointInvitationModelProvider,
            Provider<PointInvitationContract.IPointInvitationView> iPointInvitationViewProvider) {
        return new PointInvitationPresenter_Factory(
                iPointInvitationModelProvider, iPointInvitationViewProvider);
    }

    /**
     * Builds the presenter directly from a model and a view already in hand; get() goes through
     * this too.
     */
    public static PointInvitationPresenter newInstance(
            PointInvitationContract.IPointInvitationModel modelish,
            PointInvitationContract.IPointInvitationView viewish) {
        return new PointInvitationPresenter(modelish, viewish);
    }
}
