/*
 * Produces a PostDetailContract.IPostDetailModel by passing a ServiceApi from its provider to
 * PostDetailModule.provideModel. That module method builds a new PostDetailModel each time, so
 * every get() call returns a separate model instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.PostDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailModule_ProvideModelFactory
    implements Factory<PostDetailContract.IPostDetailModel> {
  private final PostDetailModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public PostDetailModule_ProvideModelFactory(
      PostDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public PostDetailContract.IPostDetailModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static PostDetailModule_ProvideModelFactory create(
      PostDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    return new PostDetailModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static PostDetailContract.IPostDetailModel provideModel(
      PostDetailModule instance, ServiceApi serviceApi) {
    // checkNotNullFromProvides throws a NullPointerException if provideModel returns null, so a
    // null model is never handed to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
