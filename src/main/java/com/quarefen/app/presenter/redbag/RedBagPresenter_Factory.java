/*
 * Creates RedBagPresenter from providers of its model and view for dependency injection.
 */
package com.quarefen.app.presenter.redbag;

import com.quarefen.app.presenter.contract.RedBagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedBagPresenter_Factory implements Factory<RedBagPresenter> {
  private final Provider<RedBagContract.IRedBagModel> iRedBagModelProvider;

  private final Provider<RedBagContract.IRedBagView> iRedBagViewProvider;

  public RedBagPresenter_Factory(
      Provider<RedBagContract.IRedBagModel> iRedBagModelProvider,
      Provider<RedBagContract.IRedBagView> iRedBagViewProvider) {
    this.iRedBagModelProvider = iRedBagModelProvider;
    this.iRedBagViewProvider = iRedBagViewProvider;
  }

  @Override
  public RedBagPresenter get() {
    // Each call draws a model and a view and returns a new presenter.
    return newInstance(iRedBagModelProvider.get(), iRedBagViewProvider.get());
  }

  public static RedBagPresenter_Factory create(
      Provider<RedBagContract.IRedBagModel> iRedBagModelProvider,
      Provider<RedBagContract.IRedBagView> iRedBagViewProvider) {
    return new RedBagPresenter_Factory(iRedBagModelProvider, iRedBagViewProvider);
  }

  public static RedBagPresenter newInstance(RedBagContract.IRedBagModel iRedBagModel,
      RedBagContract.IRedBagView iRedBagView) {
    // Builds a presenter from given instances, without any providers.
    return new RedBagPresenter(iRedBagModel, iRedBagView);
  }
}
