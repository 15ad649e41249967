/*
 * Supplies ExchangeGoodsDetailPresenter instances to Dagger by pairing a model provider with a
 * view provider. create builds the factory, and get builds presenters through newInstance.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeGoodsDetailPresenter_Factory implements Factory<ExchangeGoodsDetailPresenter> {
  /**
   * Source of the model handed to each new presenter; it is read once per get().
   */
  private final Provider<ExchangeGoodsDetailContract.IExchangeGoodsDetailModel> iExchangeGoodsDetailModelProvider;

  /**
   * Source of the view handed to each new presenter; it is read once per get().
   */
  private final Provider<ExchangeGoodsDetailContract.IExchangeGoodsDetailView> iExchangeGoodsDetailViewProvider;

  public ExchangeGoodsDetailPresenter_Factory(
      Provider<ExchangeGoodsDetailContract.IExchangeGoodsDetailModel> iExchangeGoodsDetailModelProvider,
      Provider<ExchangeGoodsDetailContract.IExchangeGoodsDetailView> iExchangeGoodsDetailViewProvider) {
    this.iExchangeGoodsDetailModelProvider = iExchangeGoodsDetailModelProvider;
    this.iExchangeGoodsDetailViewProvider = iExchangeGoodsDetailViewProvider;
  }

  @Override
  public ExchangeGoodsDetailPresenter get() {
    // Pulls the model first, then the view, and constructs a fresh presenter from them.
    return newInstance(iExchangeGoodsDetailModelProvider.get(), iExchangeGoodsDetailViewProvider.get());
  }

  public static ExchangeGoodsDetailPresenter_Factory create(
      Provider<ExchangeGoodsDetailContract.IExchangeGoodsDetailModel> iExchangeGoodsDetailModelProvider,
      Provider<ExchangeGoodsDetailContract.IExchangeGoodsDetailView> iExchangeGoodsDetailViewProvider) {
    return new ExchangeGoodsDetailPresenter_Factory(iExchangeGoodsDetailModelProvider, iExchangeGoodsDetailViewProvider);
  }

  /**
   * Constructs a presenter from dependencies that are already resolved, for callers that hold them
   * directly.
   */
  public static ExchangeGoodsDetailPresenter newInstance(
      ExchangeGoodsDetailContract.IExchangeGoodsDetailModel mModel,
      ExchangeGoodsDetailContract.IExchangeGoodsDetailView mView) {
    return new ExchangeGoodsDetailPresenter(mModel, mView);
  }
}
