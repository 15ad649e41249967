/*
 * Builds NewRedBagPresenter from providers of its model and view, so the presenter can be created
 * on demand by an injector.
 */
package com.quarefen.app.presenter.redbag;

import com.quarefen.app.presenter.contract.NewRedBagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRedBagPresenter_Factory implements Factory<NewRedBagPresenter> {
  private final Provider<NewRedBagContract.INewRedBagModel> iRedBagModelProvider;

  private final Provider<NewRedBagContract.INewRedBagView> iRedBagViewProvider;

  public NewRedBagPresenter_Factory(
      Provider<NewRedBagContract.INewRedBagModel> iRedBagModelProvider,
      Provider<NewRedBagContract.INewRedBagView> iRedBagViewProvider) {
    this.iRedBagModelProvider = iRedBagModelProvider;
    this.iRedBagViewProvider = iRedBagViewProvider;
  }

  @Override
  public NewRedBagPresenter get() {
    // Takes a model and a view from the providers on each call and builds a new presenter, so two
    // calls never share one instance.
    return newInstance(iRedBagModelProvider.get(), iRedBagViewProvider.get());
  }

  public static NewRedBagPresenter_Factory create(
      Provider<NewRedBagContract.INewRedBagModel> iRedBagModelProvider,
      Provider<NewRedBagContract.INewRedBagView> iRedBagViewProvider) {
    return new NewRedBagPresenter_Factory(iRedBagModelProvider, iRedBagViewProvider);
  }

  public static NewRedBagPresenter newInstance(NewRedBagContract.INewRedBagModel iRedBagModel,
      NewRedBagContract.INewRedBagView iRedBagView) {
    // Builds a presenter directly from given instances, without going through providers.
    return new NewRedBagPresenter(iRedBagModel, iRedBagView);
  }
}
