/*
 * Supplies the author-column model. Each get() pulls a ServiceApi from serviceApiProvider, hands
 * it to the AuthorColumnModule's provideModel and returns the result, so the module and provider
 * given at construction decide what every call yields.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AuthorColumnContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorColumnModule_ProvideModelFactory implements Factory<AuthorColumnContract.IAuthorColumnModel> {
  private final AuthorColumnModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public AuthorColumnModule_ProvideModelFactory(AuthorColumnModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public AuthorColumnContract.IAuthorColumnModel get() {
    AuthorColumnContract.IAuthorColumnModel provided = module.provideModel(serviceApiProvider.get());
    // A null from provideModel fails here with a NullPointerException at lookup time, rather than
    // surfacing later inside whatever receives the model.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthorColumnContract.IAuthorColumnModel> create(AuthorColumnModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new AuthorColumnModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
