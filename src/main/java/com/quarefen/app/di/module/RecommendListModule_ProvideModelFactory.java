/*
 * Dagger factory for RecommendContract.IRecommendModel. get() asks serviceApiProvider for a
 * ServiceApi; the static provideModel then passes it to RecommendListModule.provideModel and
 * checks that the result is non-null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendListModule_ProvideModelFactory
    implements Factory<RecommendContract.IRecommendModel> {
  private final RecommendListModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  /**
   * Arguments are stored without checks; a null module or provider shows up as
   * NullPointerException on the first get().
   */
  public RecommendListModule_ProvideModelFactory(
      RecommendListModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public RecommendContract.IRecommendModel get() {
    // This factory caches nothing, so each call constructs a new RecommendListModel.
    return provideModel(module, serviceApiProvider.get());
  }

  public static RecommendListModule_ProvideModelFactory create(
      RecommendListModule module, Provider<ServiceApi> serviceApiProvider) {
    return new RecommendListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static RecommendContract.IRecommendModel provideModel(
      RecommendListModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
