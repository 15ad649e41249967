/*
 * Supplies the News model to Dagger: get() fetches a ServiceApi from the injected provider and
 * passes it to the module's privodeModel through the static helper, which rejects null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_PrivodeModelFactory
    implements Factory<NewsContract.INewsModel> {
  private final NewsModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public NewsModule_PrivodeModelFactory(
      NewsModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewsContract.INewsModel get() {
    // Runs the provider lookup and the module call on every get(), so each call yields a new
    // NewsModel.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static NewsModule_PrivodeModelFactory create(
      NewsModule module, Provider<ServiceApi> apiServiceProvider) {
    return new NewsModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static NewsContract.INewsModel privodeModel(
      NewsModule instance, ServiceApi apiService) {
    // Null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
