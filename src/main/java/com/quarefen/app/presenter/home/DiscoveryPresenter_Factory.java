/*
 * Dagger Factory that produces a DiscoveryPresenter from a model provider and a view provider. get
 * reads both and constructs a new presenter each time, create builds the factory, and newInstance
 * accepts ready objects.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.DiscoveryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  private final Provider<DiscoveryContract.IDiscoveryModel> iDiscoveryModelProvider;

  private final Provider<DiscoveryContract.IDiscoveryView> iDiscoveryViewProvider;

  public DiscoveryPresenter_Factory(
      Provider<DiscoveryContract.IDiscoveryModel> iDiscoveryModelProvider,
      Provider<DiscoveryContract.IDiscoveryView> iDiscoveryViewProvider) {
    this.iDiscoveryModelProvider = iDiscoveryModelProvider;
    this.iDiscoveryViewProvider = iDiscoveryViewProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // Both providers are queried on every call, so two calls give two separate presenters.
    return newInstance(iDiscoveryModelProvider.get(), iDiscoveryViewProvider.get());
  }

  public static DiscoveryPresenter_Factory create(
      Provider<DiscoveryContract.IDiscoveryModel> iDiscoveryModelProvider,
      Provider<DiscoveryContract.IDiscoveryView> iDiscoveryViewProvider) {
    return new DiscoveryPresenter_Factory(iDiscoveryModelProvider, iDiscoveryViewProvider);
  }

  /**
   * Plain constructor call, shared by get and direct callers.
   */
  public static DiscoveryPresenter newInstance(
      DiscoveryContract.IDiscoveryModel iDiscoveryModel,
      DiscoveryContract.IDiscoveryView iDiscoveryView) {
    return new DiscoveryPresenter(iDiscoveryModel, iDiscoveryView);
  }
}
