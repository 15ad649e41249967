/*
 * Builds the data-coin-change model on demand. Each get() reads a ServiceApi from its provider,
 * passes it to the module's provideModel, and rejects a null result with a NullPointerException.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DataCoinChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataCoinChangeModule_ProvideModelFactory implements Factory<DataCoinChangeContract.IDataCoinChangeModel> {
  private final DataCoinChangeModule module;

  /**
   * Read on every get(), so whether models share one ServiceApi depends on how that binding is
   * scoped.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public DataCoinChangeModule_ProvideModelFactory(DataCoinChangeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public DataCoinChangeContract.IDataCoinChangeModel get() {
    DataCoinChangeContract.IDataCoinChangeModel provided = module.provideModel(serviceApiProvider.get());
    // The binding is not nullable, so a null model fails here instead of being injected silently.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the Factory interface type, so callers never depend on this concrete class.
   */
  public static Factory<DataCoinChangeContract.IDataCoinChangeModel> create(DataCoinChangeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new DataCoinChangeModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
