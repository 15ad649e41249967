/*
 * Gives Dagger the index module list model. get takes a ServiceApi from its provider and passes it
 * to IndexMoudleListModule.provideModel. The static provideModel does the same for a caller
 * holding a ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndexMoudleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexMoudleListModule_ProvideModelFactory implements Factory<IndexMoudleListContract.IIndexMoudleListModel> {
  private final IndexMoudleListModule module;

  /**
   * Queried again on each get and not cached by this class.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public IndexMoudleListModule_ProvideModelFactory(
      IndexMoudleListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public IndexMoudleListContract.IIndexMoudleListModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static IndexMoudleListModule_ProvideModelFactory create(
      IndexMoudleListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new IndexMoudleListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static IndexMoudleListContract.IIndexMoudleListModel provideModel(IndexMoudleListModule module,
      ServiceApi api) {
    // Throws NullPointerException on a null return. The module shown always builds a new
    // IndexMoudleListModel, so the check passes for it.
    return Preconditions.checkNotNullFromProvides(module.provideModel(api));
  }
}
