/*
 * Supplies NewQuotesPresenter instances for Dagger, taking the model and the view from their
 * providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.NewQuotesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuotesPresenter_Factory implements Factory<NewQuotesPresenter> {
  private final Provider<NewQuotesContract.INewQuotesModel> iNewQuotesModelProvider;

  private final Provider<NewQuotesContract.INewQuotesView> iNewQuotesViewProvider;

  public NewQuotesPresenter_Factory(
      Provider<NewQuotesContract.INewQuotesModel> iNewQuotesModelProvider,
      Provider<NewQuotesContract.INewQuotesView> iNewQuotesViewProvider) {
    this.iNewQuotesModelProvider = iNewQuotesModelProvider;
    this.iNewQuotesViewProvider = iNewQuotesViewProvider;
  }

  /**
   * Resolves both providers again on every call, so repeated get() calls return separate
   * presenters.
   */
  @Override
  public NewQuotesPresenter get() {
    return newInstance(iNewQuotesModelProvider.get(), iNewQuotesViewProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static NewQuotesPresenter_Factory create(
      Provider<NewQuotesContract.INewQuotesModel> iNewQuotesModelProvider,
      Provider<NewQuotesContract.INewQuotesView> iNewQuotesViewProvider) {
    return new NewQuotesPresenter_Factory(iNewQuotesModelProvider, iNewQuotesViewProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies. get() delegates here, so both paths
   * produce the same result.
   */
  public static NewQuotesPresenter newInstance(NewQuotesContract.INewQuotesModel model,
      NewQuotesContract.INewQuotesView view) {
    return new NewQuotesPresenter(model, view);
  }
}
