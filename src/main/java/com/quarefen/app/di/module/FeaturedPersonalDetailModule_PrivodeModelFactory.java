/*
 * Supplies IFeaturedPersonalDetailModel instances: get() asks the held provider for a ServiceApi,
 * then passes it with the stored module to the static privodeModel, which calls the module's
 * privodeModel and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeaturedPersonalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeaturedPersonalDetailModule_PrivodeModelFactory implements Factory<FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel> {
  private final FeaturedPersonalDetailModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  /**
   * Stores both arguments without invoking them, so the ServiceApi is resolved only when get()
   * runs.
   */
  public FeaturedPersonalDetailModule_PrivodeModelFactory(
      FeaturedPersonalDetailModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel get() {
    // Each call yields a new FeaturedPersonalDetailModel, because the module constructs one every
    // time, while the ServiceApi instance depends on its provider's scope.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static FeaturedPersonalDetailModule_PrivodeModelFactory create(
      FeaturedPersonalDetailModule module, Provider<ServiceApi> apiServiceProvider) {
    return new FeaturedPersonalDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static FeaturedPersonalDetailContract.IFeaturedPersonalDetailModel privodeModel(
      FeaturedPersonalDetailModule instance, ServiceApi apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
