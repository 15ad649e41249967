/*
 * Supplies IFeedBackHistoryModel instances: get() obtains a ServiceApi from the held provider and
 * passes it with the stored module to the static provideModel, which calls the module's
 * provideModel and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackHistoryModule_ProvideModelFactory implements Factory<FeedBackHistoryContract.IFeedBackHistoryModel> {
  private final FeedBackHistoryModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  /**
   * Keeps the module and provider without calling them, so no ServiceApi is fetched before get().
   */
  public FeedBackHistoryModule_ProvideModelFactory(
      FeedBackHistoryModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public FeedBackHistoryContract.IFeedBackHistoryModel get() {
    // Every call creates a new FeedBackHistoryModel, since the module method uses new; the
    // ServiceApi instance depends on its provider's scope.
    return provideModel(module, serviceApiProvider.get());
  }

  public static FeedBackHistoryModule_ProvideModelFactory create(
      FeedBackHistoryModule module, Provider<ServiceApi> serviceApiProvider) {
    return new FeedBackHistoryModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static FeedBackHistoryContract.IFeedBackHistoryModel provideModel(
      FeedBackHistoryModule instance, ServiceApi serviceApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
