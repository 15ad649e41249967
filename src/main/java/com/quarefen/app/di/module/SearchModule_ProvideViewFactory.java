/*
 * Hands out the search view held by a SearchModule. It goes through the static provideView, so get
 * and direct callers share one path.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideViewFactory implements Factory<SearchContract.ISearchView> {
  private final SearchModule module;

  public SearchModule_ProvideViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.ISearchView get() {
    return provideView(module);
  }

  public static SearchModule_ProvideViewFactory create(SearchModule module) {
    return new SearchModule_ProvideViewFactory(module);
  }

  public static SearchContract.ISearchView provideView(SearchModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideView returns
    // null, so null is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
