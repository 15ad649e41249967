/*
 * Supplies the column-detail model. get() fetches a ServiceApi from serviceApiProvider and
 * delegates to the static provideModel, which calls ColumnDetailModule.provideModel and passes the
 * result through Preconditions.checkNotNullFromProvides.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ColumnDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnDetailModule_ProvideModelFactory implements Factory<ColumnDetailContract.IColumnDetailModel> {
  private final ColumnDetailModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ColumnDetailModule_ProvideModelFactory(ColumnDetailModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ColumnDetailContract.IColumnDetailModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ColumnDetailModule_ProvideModelFactory create(ColumnDetailModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new ColumnDetailModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Being static, this lets callers that hold a module and a ServiceApi build the model without a
   * factory. The Preconditions call makes a null result from the module fail at once rather than
   * be returned.
   */
  public static ColumnDetailContract.IColumnDetailModel provideModel(ColumnDetailModule instance,
      ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
