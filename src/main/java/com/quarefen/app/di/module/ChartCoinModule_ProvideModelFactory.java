/*
 * Supplies ChartCoinContract.IChartCoinModel. get takes a ServiceApi from serviceApiProvider,
 * calls ChartCoinModule.provideModel with it, and rejects a null model.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChartCoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartCoinModule_ProvideModelFactory
    implements Factory<ChartCoinContract.IChartCoinModel> {
  private final ChartCoinModule module;

  /**
   * Invoked once per get call, so each model is built with whatever ServiceApi the provider
   * returns at that moment.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ChartCoinModule_ProvideModelFactory(
      ChartCoinModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChartCoinContract.IChartCoinModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ChartCoinModule_ProvideModelFactory create(
      ChartCoinModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ChartCoinModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Callable without a factory instance. checkNotNullFromProvides raises NullPointerException if
   * provideModel yields null.
   */
  public static ChartCoinContract.IChartCoinModel provideModel(ChartCoinModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
