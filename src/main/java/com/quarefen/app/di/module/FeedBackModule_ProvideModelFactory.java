/*
 * Supplies IFeedBackModel instances: get() fetches a ServiceApi from the held provider and passes
 * it with the stored module to the static provideModel, which calls the module and rejects a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideModelFactory implements Factory<FeedBackContract.IFeedBackModel> {
  private final FeedBackModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  /**
   * Only stores its arguments, so the ServiceApi is resolved lazily at get().
   */
  public FeedBackModule_ProvideModelFactory(
      FeedBackModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public FeedBackContract.IFeedBackModel get() {
    // Each call builds a new FeedBackModel, because the module always uses new.
    return provideModel(module, serviceApiProvider.get());
  }

  public static FeedBackModule_ProvideModelFactory create(
      FeedBackModule module, Provider<ServiceApi> serviceApiProvider) {
    return new FeedBackModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static FeedBackContract.IFeedBackModel provideModel(
      FeedBackModule instance, ServiceApi serviceApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
