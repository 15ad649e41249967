/*
 * Provides the square detail model to Dagger by fetching a ServiceApi from the stored provider and
 * passing it, with the module, to the static privodeModel. That method calls the module and
 * rejects a null result, so get and direct callers share the same check.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SquareDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquareDetailModule_PrivodeModelFactory implements Factory<SquareDetailContract.ISquareDetailModel> {
  private final SquareDetailModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public SquareDetailModule_PrivodeModelFactory(SquareDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SquareDetailContract.ISquareDetailModel get() {
    // The provider is resolved again on each get, and nothing is kept between calls.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static SquareDetailModule_PrivodeModelFactory create(SquareDetailModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new SquareDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static SquareDetailContract.ISquareDetailModel privodeModel(SquareDetailModule instance,
      ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
