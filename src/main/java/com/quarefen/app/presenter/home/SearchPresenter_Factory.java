/*
 * Dagger Factory that builds SearchPresenter from a model provider and a view provider.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * The providers are stored and read lazily, once for each get.
   */
  private final Provider<SearchContract.ISearchModel> iSearchModelProvider;

  private final Provider<SearchContract.ISearchView> iSearchViewProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.ISearchModel> iSearchModelProvider,
      Provider<SearchContract.ISearchView> iSearchViewProvider) {
    this.iSearchModelProvider = iSearchModelProvider;
    this.iSearchViewProvider = iSearchViewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each call builds a new presenter from the providers' current values.
    return newInstance(iSearchModelProvider.get(), iSearchViewProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchContract.ISearchModel> iSearchModelProvider,
      Provider<SearchContract.ISearchView> iSearchViewProvider) {
    return new SearchPresenter_Factory(iSearchModelProvider, iSearchViewProvider);
  }

  /**
   * Builds a presenter directly from given objects, without using any provider.
   */
  public static SearchPresenter newInstance(SearchContract.ISearchModel mModel, SearchContract.ISearchView mView) {
    return new SearchPresenter(mModel, mView);
  }
}
