/*
 * Supplies PlatformPresenter instances for Dagger from a model provider and a view provider.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.PlatformContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformPresenter_Factory implements Factory<PlatformPresenter> {
  private final Provider<PlatformContract.IPlatformModel> iPlatformModelProvider;

  private final Provider<PlatformContract.IPlatformView> iPlatformViewProvider;

  public PlatformPresenter_Factory(
      Provider<PlatformContract.IPlatformModel> iPlatformModelProvider,
      Provider<PlatformContract.IPlatformView> iPlatformViewProvider) {
    this.iPlatformModelProvider = iPlatformModelProvider;
    this.iPlatformViewProvider = iPlatformViewProvider;
  }

  /**
   * Queries both providers on each call, so every get() returns a new presenter.
   */
  @Override
  public PlatformPresenter get() {
    return newInstance(iPlatformModelProvider.get(), iPlatformViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory.
   */
  public static PlatformPresenter_Factory create(
      Provider<PlatformContract.IPlatformModel> iPlatformModelProvider,
      Provider<PlatformContract.IPlatformView> iPlatformViewProvider) {
    return new PlatformPresenter_Factory(iPlatformModelProvider, iPlatformViewProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies. get() delegates here, so both paths
   * construct it the same way.
   */
  public static PlatformPresenter newInstance(PlatformContract.IPlatformModel iPlatformModel,
      PlatformContract.IPlatformView iPlatformView) {
    return new PlatformPresenter(iPlatformModel, iPlatformView);
  }
}
