/*
 * Dagger factory for the ColumnWeiWen model: get() takes a ServiceApi from the provider and passes
 * it to the module's provideModel, which builds a new ColumnWeiWenModel each time, so separate
 * get() calls receive separate instances.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnWeiWenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnWeiWenModule_ProvideModelFactory implements Factory<ColumnWeiWenContract.IColumnDynamicModel> {
  private final ColumnWeiWenModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ColumnWeiWenModule_ProvideModelFactory(
      ColumnWeiWenModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ColumnWeiWenContract.IColumnDynamicModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ColumnWeiWenModule_ProvideModelFactory create(
      ColumnWeiWenModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ColumnWeiWenModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Static so a generated component can call it without a factory object; a null result from the
   * module raises NullPointerException.
   */
  public static ColumnWeiWenContract.IColumnDynamicModel provideModel(
      ColumnWeiWenModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
