/*
 * Creates ColumnDynamicContract.IColumnDynamicModel on each get. A ServiceApi is drawn from
 * serviceApiProvider and passed to ColumnDynamicModule.provideModel, and a null result is
 * rejected.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnDynamicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnDynamicModule_ProvideModelFactory
    implements Factory<ColumnDynamicContract.IColumnDynamicModel> {
  private final ColumnDynamicModule module;

  /**
   * Asked for a ServiceApi on every get rather than once, so sharing of that instance depends on
   * the provider's own scoping.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ColumnDynamicModule_ProvideModelFactory(
      ColumnDynamicModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ColumnDynamicContract.IColumnDynamicModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ColumnDynamicModule_ProvideModelFactory create(
      ColumnDynamicModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ColumnDynamicModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Needs no factory instance. checkNotNullFromProvides throws NullPointerException if
   * provideModel returns null.
   */
  public static ColumnDynamicContract.IColumnDynamicModel provideModel(ColumnDynamicModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
