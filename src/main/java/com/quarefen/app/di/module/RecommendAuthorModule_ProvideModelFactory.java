/*
 * Dagger factory that builds the recommended author model: get() fetches a ServiceApi from
 * serviceApiProvider and hands it to RecommendAuthorModule.provideModel, which yields a new
 * RecommendAuthorModel on each call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendAuthorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendAuthorModule_ProvideModelFactory
    implements Factory<RecommendAuthorContract.IRecommendAuthorModel> {
  private final RecommendAuthorModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public RecommendAuthorModule_ProvideModelFactory(
      RecommendAuthorModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public RecommendAuthorContract.IRecommendAuthorModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  /**
   * Static creation path used in place of the constructor. Both store the module and provider
   * without checking them, so a null argument fails only at get().
   */
  public static RecommendAuthorModule_ProvideModelFactory create(
      RecommendAuthorModule module, Provider<ServiceApi> serviceApiProvider) {
    return new RecommendAuthorModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static RecommendAuthorContract.IRecommendAuthorModel provideModel(
      RecommendAuthorModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
