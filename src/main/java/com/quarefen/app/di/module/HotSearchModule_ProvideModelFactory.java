/*
 * Supplies Dagger with the hot search model. get takes a ServiceApi from its provider and passes
 * it to HotSearchModule.provideModel. The static provideModel offers the same path without a
 * Provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.HotSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotSearchModule_ProvideModelFactory implements Factory<HotSearchContract.IHotSearchModel> {
  private final HotSearchModule module;

  /**
   * Asked for a ServiceApi on every get call, with nothing cached in this class.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public HotSearchModule_ProvideModelFactory(
      HotSearchModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public HotSearchContract.IHotSearchModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static HotSearchModule_ProvideModelFactory create(
      HotSearchModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new HotSearchModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static HotSearchContract.IHotSearchModel provideModel(HotSearchModule module, ServiceApi api) {
    // Throws NullPointerException if the module returns null. The module shown always builds a new
    // HotSearchModel, so this passes.
    return Preconditions.checkNotNullFromProvides(module.provideModel(api));
  }
}
