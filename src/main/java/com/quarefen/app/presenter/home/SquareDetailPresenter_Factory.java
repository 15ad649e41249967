/*
 * Supplies SquareDetailPresenter instances to Dagger. It keeps one provider for the model and one
 * for the view. get() asks each provider for a value and hands both to newInstance, which calls
 * the injected constructor. A new presenter results every time.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.SquareDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquareDetailPresenter_Factory implements Factory<SquareDetailPresenter> {
  /**
   * Queried for the model on each get() call.
   */
  private final Provider<SquareDetailContract.ISquareDetailModel> iSquareDetailModelProvider;

  /**
   * Queried for the view on each get() call.
   */
  private final Provider<SquareDetailContract.ISquareDetailView> iSquareDetailViewProvider;

  public SquareDetailPresenter_Factory(
      Provider<SquareDetailContract.ISquareDetailModel> iSquareDetailModelProvider,
      Provider<SquareDetailContract.ISquareDetailView> iSquareDetailViewProvider) {
    this.iSquareDetailModelProvider = iSquareDetailModelProvider;
    this.iSquareDetailViewProvider = iSquareDetailViewProvider;
  }

  @Override
  public SquareDetailPresenter get() {
    return newInstance(iSquareDetailModelProvider.get(), iSquareDetailViewProvider.get());
  }

  /**
   * Static builder for the factory; it just wraps the two providers.
   */
  public static SquareDetailPresenter_Factory create(
      Provider<SquareDetailContract.ISquareDetailModel> iSquareDetailModelProvider,
      Provider<SquareDetailContract.ISquareDetailView> iSquareDetailViewProvider) {
    return new SquareDetailPresenter_Factory(iSquareDetailModelProvider, iSquareDetailViewProvider);
  }

  public static SquareDetailPresenter newInstance(
      SquareDetailContract.ISquareDetailModel iSquareDetailModel,
      SquareDetailContract.ISquareDetailView iSquareDetailView) {
    return new SquareDetailPresenter(iSquareDetailModel, iSquareDetailView);
  }
}
