/*
 * Creates the data-coin-exponent model whenever get() is called. It fetches a ServiceApi from its
 * provider, hands it to the module's provideModel, and throws NullPointerException if the module
 * returns null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinExponentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCoinExponentModule_ProvideModelFactory implements Factory<DataCoinExponentContract.IDataCoinExponentModel> {
  private final DataCoinExponentModule module;

  /**
   * Queried once per get(), so the ServiceApi binding's own scope decides whether models share a
   * client.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public DataCoinExponentModule_ProvideModelFactory(DataCoinExponentModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public DataCoinExponentContract.IDataCoinExponentModel get() {
    DataCoinExponentContract.IDataCoinExponentModel provided = module.provideModel(serviceApiProvider.get());
    // Stops a null model from being injected into a non-nullable binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Exposes only the Factory interface to callers.
   */
  public static Factory<DataCoinExponentContract.IDataCoinExponentModel> create(DataCoinExponentModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new DataCoinExponentModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
