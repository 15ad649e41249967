/*
 * Builds NewExchangeDetailPresenter instances for Dagger from one provider for the model and one
 * for the view.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.NewExchangeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewExchangeDetailPresenter_Factory implements Factory<NewExchangeDetailPresenter> {
  private final Provider<NewExchangeDetailContract.INewExchangeDetailModel> iNewExchangeDeailModelProvider;

  private final Provider<NewExchangeDetailContract.INewExchangeDetailView> iNewExchangeDetailViewProvider;

  public NewExchangeDetailPresenter_Factory(
      Provider<NewExchangeDetailContract.INewExchangeDetailModel> iNewExchangeDeailModelProvider,
      Provider<NewExchangeDetailContract.INewExchangeDetailView> iNewExchangeDetailViewProvider) {
    this.iNewExchangeDeailModelProvider = iNewExchangeDeailModelProvider;
    this.iNewExchangeDetailViewProvider = iNewExchangeDetailViewProvider;
  }

  /**
   * Asks both providers again on every call, so each get() builds a new presenter from whatever
   * model and view the providers return at that moment.
   */
  @Override
  public NewExchangeDetailPresenter get() {
    return newInstance(iNewExchangeDeailModelProvider.get(), iNewExchangeDetailViewProvider.get());
  }

  /**
   * Static entry point that takes the same two providers as the constructor and wraps them in a
   * factory.
   */
  public static NewExchangeDetailPresenter_Factory create(
      Provider<NewExchangeDetailContract.INewExchangeDetailModel> iNewExchangeDeailModelProvider,
      Provider<NewExchangeDetailContract.INewExchangeDetailView> iNewExchangeDetailViewProvider) {
    return new NewExchangeDetailPresenter_Factory(iNewExchangeDeailModelProvider, iNewExchangeDetailViewProvider);
  }

  /**
   * Builds the presenter straight from dependencies that are already resolved, without the
   * providers. get() goes through here, so both paths construct it the same way.
   */
  public static NewExchangeDetailPresenter newInstance(
      NewExchangeDetailContract.INewExchangeDetailModel iNewExchangeDeailModel,
      NewExchangeDetailContract.INewExchangeDetailView iNewExchangeDetailView) {
    return new NewExchangeDetailPresenter(iNewExchangeDeailModel, iNewExchangeDetailView);
  }
}
