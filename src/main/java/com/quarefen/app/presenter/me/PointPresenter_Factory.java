/*
 * Produces PointPresenter instances for Dagger: get() reads a model and a view from the stored
 * providers and passes them to the constructor, so each call returns a new presenter.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.PointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPresenter_Factory
        implements Factory<PointPresenter> {
    /**
     * The providers are fixed at construction and called again on every get().
     */
    private final Provider<PointContract.IPointModel> iPointModelProvider;

    private final Provider<PointContract.IPointView> iPointViewProvider;

    public PointPresenter_Factory(
            Provider<PointContract.IPointModel> iPointModelProvider,
            Provider<PointContract.IPointView> iPointViewProvider) {
        this.iPointModelProvider = iPointModelProvider;
        this.iPointViewProvider = iPointViewProvider;
    }

    @Override
    public PointPresenter get() {
        return newInstance(iPointModelProvider.get(), iPointViewProvider.get());
    }

    public static PointPresenter_Factory create(
            Provider<PointContract.IPointModel> iPointModelProvider,
            Provider<PointContract.IPointView> iPointViewProvider) {
        return new PointPresenter_Factory(iPointModelProvider, iPointViewProvider);
    }

    /**
     * Builds the presenter directly from an existing model and view; get() delegates here.
     */
    public static PointPresenter newInstance(
            PointContract.IPointModel modelish, PointContract.IPointView viewish) {
        return new PointPresenter(modelish, viewish);
    }
}
