/*
 * Resolves IArticleDetailModel for Dagger: get() pulls a ServiceApi from the injected provider,
 * hands it to the module's provideModel, and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ArticleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailModule_ProvideModelFactory
    implements Factory<ArticleDetailContract.IArticleDetailModel> {
  private final ArticleDetailModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ArticleDetailModule_ProvideModelFactory(
      ArticleDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ArticleDetailContract.IArticleDetailModel get() {
    // Asks the provider on every call, so each get() returns a new model built on whatever
    // ServiceApi the provider supplies at that moment.
    return provideModel(module, serviceApiProvider.get());
  }

  public static ArticleDetailModule_ProvideModelFactory create(
      ArticleDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ArticleDetailModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static ArticleDetailContract.IArticleDetailModel provideModel(
      ArticleDetailModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(api));
  }
}
