/*
 * Dagger factory for the range list model: get() takes a ServiceApi from its provider and passes
 * it to RangeListModule.provideModel. That method builds a fresh RangeListModel, so every get()
 * yields a new model instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RangeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RangeListModule_ProvideModelFactory implements Factory<RangeListContract.IRangeListModel> {
  private final RangeListModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public RangeListModule_ProvideModelFactory(
      RangeListModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public RangeListContract.IRangeListModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static RangeListModule_ProvideModelFactory create(
      RangeListModule module, Provider<ServiceApi> serviceApiProvider) {
    return new RangeListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static RangeListContract.IRangeListModel provideModel(
      RangeListModule instance, ServiceApi serviceApi) {
    // Throws NullPointerException if the module method returns null. With the module shown this
    // cannot happen, because that method always returns a newly constructed object.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
