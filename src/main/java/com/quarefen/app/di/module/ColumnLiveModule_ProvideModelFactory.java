/*
 * Supplies the ColumnLive model to a Dagger graph: get() pulls a ServiceApi from its provider and
 * hands it to the module's provideModel method, and the static provideModel wraps that call so
 * that a null return fails at once.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnLiveModule_ProvideModelFactory implements Factory<ColumnLiveContract.IColumnLiveModel> {
  private final ColumnLiveModule module;

  /**
   * Asked again on every get(), so whether each model shares one ServiceApi depends on the
   * provider passed in.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ColumnLiveModule_ProvideModelFactory(
      ColumnLiveModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ColumnLiveContract.IColumnLiveModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ColumnLiveModule_ProvideModelFactory create(
      ColumnLiveModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ColumnLiveModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static ColumnLiveContract.IColumnLiveModel provideModel(
      ColumnLiveModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
