/*
 * Builds the search model for Dagger by fetching a ServiceApi from its provider and handing it to
 * the search module's privodeModel method. Both get and the static privodeModel reach the same
 * null-checked call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_PrivodeModelFactory implements Factory<SearchContract.ISearchModel> {
  private final SearchModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public SearchModule_PrivodeModelFactory(SearchModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchContract.ISearchModel get() {
    // The provider is asked again on every get, and this class keeps no model between calls.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static SearchModule_PrivodeModelFactory create(SearchModule module,
      Provider<ServiceApi> apiServiceProvider) {
    return new SearchModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static SearchContract.ISearchModel privodeModel(SearchModule instance,
      ServiceApi apiService) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
