/*
 * Makes ActivitiesPresenter instances for the injection graph. The factory holds two providers and
 * calls them inside get, passing the resulting model and view to newInstance. Each get therefore
 * returns a new presenter, while create and newInstance let callers skip the provider layer.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.ActivitiesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesPresenter_Factory implements Factory<ActivitiesPresenter> {
  private final Provider<ActivitiesContract.IActivitiesModel> iActivitiesModelProvider;

  private final Provider<ActivitiesContract.IActivitiesView> iActivitiesViewProvider;

  public ActivitiesPresenter_Factory(
      Provider<ActivitiesContract.IActivitiesModel> iActivitiesModelProvider,
      Provider<ActivitiesContract.IActivitiesView> iActivitiesViewProvider) {
    this.iActivitiesModelProvider = iActivitiesModelProvider;
    this.iActivitiesViewProvider = iActivitiesViewProvider;
  }

  @Override
  public ActivitiesPresenter get() {
    // Provider order matches the presenter constructor, with the model before the view.
    return newInstance(iActivitiesModelProvider.get(), iActivitiesViewProvider.get());
  }

  public static ActivitiesPresenter_Factory create(
      Provider<ActivitiesContract.IActivitiesModel> iActivitiesModelProvider,
      Provider<ActivitiesContract.IActivitiesView> iActivitiesViewProvider) {
    return new ActivitiesPresenter_Factory(iActivitiesModelProvider, iActivitiesViewProvider);
  }

  public static ActivitiesPresenter newInstance(ActivitiesContract.IActivitiesModel model,
      ActivitiesContract.IActivitiesView view) {
    return new ActivitiesPresenter(model, view);
  }
}
