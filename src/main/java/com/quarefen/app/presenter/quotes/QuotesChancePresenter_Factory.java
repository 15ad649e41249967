/*
 * Supplies QuotesChancePresenter instances for Dagger from a model provider and a view provider
 * that are held for the factory's lifetime.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.QuotesChanceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesChancePresenter_Factory implements Factory<QuotesChancePresenter> {
  private final Provider<QuotesChanceContract.IQuotesChanceModel> iQuotesChanceModelProvider;

  private final Provider<QuotesChanceContract.IQuotesChanceView> iQuotesChanceViewProvider;

  public QuotesChancePresenter_Factory(
      Provider<QuotesChanceContract.IQuotesChanceModel> iQuotesChanceModelProvider,
      Provider<QuotesChanceContract.IQuotesChanceView> iQuotesChanceViewProvider) {
    this.iQuotesChanceModelProvider = iQuotesChanceModelProvider;
    this.iQuotesChanceViewProvider = iQuotesChanceViewProvider;
  }

  /**
   * Resolves both providers anew on every call, so repeated get() calls give separate presenters,
   * each with the current model and view.
   */
  @Override
  public QuotesChancePresenter get() {
    return newInstance(iQuotesChanceModelProvider.get(), iQuotesChanceViewProvider.get());
  }

  /**
   * Static entry point that takes the same two providers as the constructor.
   */
  public static QuotesChancePresenter_Factory create(
      Provider<QuotesChanceContract.IQuotesChanceModel> iQuotesChanceModelProvider,
      Provider<QuotesChanceContract.IQuotesChanceView> iQuotesChanceViewProvider) {
    return new QuotesChancePresenter_Factory(iQuotesChanceModelProvider, iQuotesChanceViewProvider);
  }

  /**
   * Builds the presenter directly from already resolved dependencies, skipping the providers.
   * get() goes through here, so both paths stay identical.
   */
  public static QuotesChancePresenter newInstance(QuotesChanceContract.IQuotesChanceModel model,
      QuotesChanceContract.IQuotesChanceView view) {
    return new QuotesChancePresenter(model, view);
  }
}
