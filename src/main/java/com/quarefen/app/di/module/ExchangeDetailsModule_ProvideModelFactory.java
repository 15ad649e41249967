/*
 * Supplies the exchange-details model each time get() runs. It takes a ServiceApi from its
 * provider, passes it to the module's provideModel, and throws NullPointerException on a null
 * result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ExchangeDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeDetailsModule_ProvideModelFactory implements Factory<ExchangeDetailsContract.IExchangeDetailsModel> {
  private final ExchangeDetailsModule module;

  /**
   * Read on each get(), so the ServiceApi binding's scope controls whether instances are shared.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ExchangeDetailsModule_ProvideModelFactory(ExchangeDetailsModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ExchangeDetailsContract.IExchangeDetailsModel get() {
    ExchangeDetailsContract.IExchangeDetailsModel provided = module.provideModel(serviceApiProvider.get());
    // Keeps a null model out of a binding that is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the Factory interface type to its caller.
   */
  public static Factory<ExchangeDetailsContract.IExchangeDetailsModel> create(ExchangeDetailsModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ExchangeDetailsModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
