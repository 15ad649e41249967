/*
 * Builds PushPresenter instances from two providers, one for the model and one for the view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.PushContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPresenter_Factory implements Factory<PushPresenter> {
  /**
   * The providers are kept and queried on every get(), not once at construction.
   */
  private final Provider<PushContract.IPushModel> iPushModelProvider;

  private final Provider<PushContract.IPushView> iPushViewProvider;

  public PushPresenter_Factory(
      Provider<PushContract.IPushModel> iPushModelProvider,
      Provider<PushContract.IPushView> iPushViewProvider) {
    this.iPushModelProvider = iPushModelProvider;
    this.iPushViewProvider = iPushViewProvider;
  }

  @Override
  public PushPresenter get() {
    // Each call asks both providers again and builds a new presenter from whatever instances they
    // return.
    return newInstance(iPushModelProvider.get(), iPushViewProvider.get());
  }

  public static PushPresenter_Factory create(
      Provider<PushContract.IPushModel> iPushModelProvider,
      Provider<PushContract.IPushView> iPushViewProvider) {
    return new PushPresenter_Factory(iPushModelProvider, iPushViewProvider);
  }

  /**
   * Skips the providers and calls the constructor directly with ready instances.
   */
  public static PushPresenter newInstance(
      PushContract.IPushModel iPushModel, PushContract.IPushView iPushView) {
    return new PushPresenter(iPushModel, iPushView);
  }
}
