/*
 * Creates NewQuickPresenter objects for the injector from a model provider and a view provider.
 * get() resolves both providers each time it is called and builds a fresh presenter with them.
 * create() bundles two providers into a factory instance, and newInstance() skips the providers
 * and constructs from objects the caller already holds.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.presenter.contract.NewQuickContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuickPresenter_Factory implements Factory<NewQuickPresenter> {
  private final Provider<NewQuickContract.INewQuickModel> iNewQuickModelProvider;

  private final Provider<NewQuickContract.INewQuickView> iNewQuickViewProvider;

  public NewQuickPresenter_Factory(
      Provider<NewQuickContract.INewQuickModel> iNewQuickModelProvider,
      Provider<NewQuickContract.INewQuickView> iNewQuickViewProvider) {
    this.iNewQuickModelProvider = iNewQuickModelProvider;
    this.iNewQuickViewProvider = iNewQuickViewProvider;
  }

  @Override
  public NewQuickPresenter get() {
    return newInstance(iNewQuickModelProvider.get(), iNewQuickViewProvider.get());
  }

  public static NewQuickPresenter_Factory create(
      Provider<NewQuickContract.INewQuickModel> iNewQuickModelProvider,
      Provider<NewQuickContract.INewQuickView> iNewQuickViewProvider) {
    return new NewQuickPresenter_Factory(iNewQuickModelProvider, iNewQuickViewProvider);
  }

  public static NewQuickPresenter newInstance(
      NewQuickContract.INewQuickModel iNewQuickModel,
      NewQuickContract.INewQuickView iNewQuickView) {
    return new NewQuickPresenter(iNewQuickModel, iNewQuickView);
  }
}
