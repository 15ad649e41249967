/*
 * Supplies the winning-floor model on each get(). It reads a ServiceApi from its provider, then
 * the static provideModel passes it to the WinningFloorModule's provideModel and throws if the
 * result is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.WinningFloorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WinningFloorModule_ProvideModelFactory implements Factory<WinningFloorContract.IWinningFloorModel> {
  private final WinningFloorModule module;

  /**
   * Read on every get(), so whether models share one ServiceApi depends on that binding's scope.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public WinningFloorModule_ProvideModelFactory(WinningFloorModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public WinningFloorContract.IWinningFloorModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static WinningFloorModule_ProvideModelFactory create(WinningFloorModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new WinningFloorModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Shared null-checking path; checkNotNullFromProvides throws NullPointerException on a null
   * model.
   */
  public static WinningFloorContract.IWinningFloorModel provideModel(WinningFloorModule instance,
      ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
