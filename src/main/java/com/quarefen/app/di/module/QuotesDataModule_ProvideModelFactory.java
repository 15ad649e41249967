/*
 * Dagger Factory for QuotesDataContract.IQuotesDataModel: each get() asks serviceApiProvider for a
 * ServiceApi and passes it to QuotesDataModule.provideModel, returning the new QuotesDataModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.QuotesDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesDataModule_ProvideModelFactory implements Factory<QuotesDataContract.IQuotesDataModel> {
  private final QuotesDataModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public QuotesDataModule_ProvideModelFactory(QuotesDataModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public QuotesDataContract.IQuotesDataModel get() {  
    QuotesDataContract.IQuotesDataModel provided = module.provideModel(serviceApiProvider.get());
    // Because provideModel is not marked @Nullable, a null result is rejected with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor; it keeps the provider and defers resolving ServiceApi to get().
   */
  public static Factory<QuotesDataContract.IQuotesDataModel> create(QuotesDataModule module,
      Provider<ServiceApi> serviceApiProvider) {  
    return new QuotesDataModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
