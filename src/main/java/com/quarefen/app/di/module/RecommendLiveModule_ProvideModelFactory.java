/*
 * Dagger factory that produces the recommended live model by fetching a ServiceApi from
 * serviceApiProvider and passing it to RecommendLiveModule.provideModel. The static create and
 * provideModel let a component either build the factory or bypass it. Both paths reject a null
 * model with NullPointerException.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendLiveModule_ProvideModelFactory
    implements Factory<RecommendLiveContract.IRecommendLiveModel> {
  private final RecommendLiveModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public RecommendLiveModule_ProvideModelFactory(
      RecommendLiveModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public RecommendLiveContract.IRecommendLiveModel get() {
    // The provider is queried on each call, so each model receives the ServiceApi the provider
    // yields at that moment.
    return provideModel(module, serviceApiProvider.get());
  }

  public static RecommendLiveModule_ProvideModelFactory create(
      RecommendLiveModule module, Provider<ServiceApi> serviceApiProvider) {
    return new RecommendLiveModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static RecommendLiveContract.IRecommendLiveModel provideModel(
      RecommendLiveModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
