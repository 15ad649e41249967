/*
 * Supplies Dagger with the index news model. get pulls a ServiceApi from its provider and passes
 * it to IndexNewsModule.privodeModel. The static privodeModel gives the same result without a
 * Provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.IndexNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndexNewsModule_PrivodeModelFactory implements Factory<IndexNewsContract.IIndexNewsModel> {
  private final IndexNewsModule module;

  /**
   * Asked for a ServiceApi on every get, with nothing kept here between calls.
   */
  private final Provider<ServiceApi> apiServiceProvider;

  public IndexNewsModule_PrivodeModelFactory(
      IndexNewsModule module,
      Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IndexNewsContract.IIndexNewsModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static IndexNewsModule_PrivodeModelFactory create(
      IndexNewsModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new IndexNewsModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static IndexNewsContract.IIndexNewsModel privodeModel(IndexNewsModule module, ServiceApi api) {
    // The module always returns a new IndexNewsModel, so this passes. A null return would throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.privodeModel(api));
  }
}
