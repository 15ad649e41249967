/*
 * Supplies the NewQuotes model to Dagger: get() fetches a ServiceApi from the injected provider
 * and hands it to the module's provideModel method through the static helper, which rejects a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NewQuotesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewQuotesModule_ProvideModelFactory
    implements Factory<NewQuotesContract.INewQuotesModel> {
  private final NewQuotesModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public NewQuotesModule_ProvideModelFactory(
      NewQuotesModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public NewQuotesContract.INewQuotesModel get() {
    // A fresh ServiceApi lookup happens on every call; whether that instance is shared depends on
    // the provider's own scoping.
    return provideModel(module, serviceApiProvider.get());
  }

  public static NewQuotesModule_ProvideModelFactory create(
      NewQuotesModule module, Provider<ServiceApi> serviceApiProvider) {
    return new NewQuotesModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static NewQuotesContract.INewQuotesModel provideModel(
      NewQuotesModule instance, ServiceApi serviceApi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
