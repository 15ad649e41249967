/*
 * Supplies SquareDynamicPresenter instances to Dagger from a model provider and a view provider.
 * get() draws a value from each provider and passes both to newInstance, which runs the injected
 * constructor, so every call yields a new presenter. create() builds the factory from the same two
 * providers.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.SquareDynamicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareDynamicPresenter_Factory implements Factory<SquareDynamicPresenter> {
  /**
   * Read once per get() call for the model.
   */
  private final Provider<SquareDynamicContract.ISquareDynamicModel> iSquareDynamicModelProvider;

  /**
   * Read once per get() call for the view.
   */
  private final Provider<SquareDynamicContract.ISquareDynamicView> iSquareDynamicViewProvider;

  public SquareDynamicPresenter_Factory(
      Provider<SquareDynamicContract.ISquareDynamicModel> iSquareDynamicModelProvider,
      Provider<SquareDynamicContract.ISquareDynamicView> iSquareDynamicViewProvider) {
    this.iSquareDynamicModelProvider = iSquareDynamicModelProvider;
    this.iSquareDynamicViewProvider = iSquareDynamicViewProvider;
  }

  @Override
  public SquareDynamicPresenter get() {
    return newInstance(iSquareDynamicModelProvider.get(), iSquareDynamicViewProvider.get());
  }

  public static SquareDynamicPresenter_Factory create(
      Provider<SquareDynamicContract.ISquareDynamicModel> iSquareDynamicModelProvider,
      Provider<SquareDynamicContract.ISquareDynamicView> iSquareDynamicViewProvider) {
    return new SquareDynamicPresenter_Factory(iSquareDynamicModelProvider, iSquareDynamicViewProvider);
  }

  /**
   * Builds a presenter from values already in hand, bypassing the providers.
   */
  public static SquareDynamicPresenter newInstance(
      SquareDynamicContract.ISquareDynamicModel iSquareDynamicModel,
      SquareDynamicContract.ISquareDynamicView iSquareDynamicView) {
    return new SquareDynamicPresenter(iSquareDynamicModel, iSquareDynamicView);
  }
}
