/*
 * Builds ZhuanTiDetailPresenter instances for dependency injection from a model provider and a
 * view provider. get() asks both providers on every call and passes the results to newInstance, so
 * each call returns a new presenter. create wraps a pair of providers in a factory.
 */
package com.quarefen.app.presenter.circle;

import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhuanTiDetailPresenter_Factory implements Factory<ZhuanTiDetailPresenter> {
  private final Provider<ZhuanTiDetailContract.IZhuanTiDetailModel> iZhuanTiDetailModelProvider;

  private final Provider<ZhuanTiDetailContract.IZhuanTiDetailView> iZhuanTiDetailViewProvider;

  public ZhuanTiDetailPresenter_Factory(
      Provider<ZhuanTiDetailContract.IZhuanTiDetailModel> iZhuanTiDetailModelProvider,
      Provider<ZhuanTiDetailContract.IZhuanTiDetailView> iZhuanTiDetailViewProvider) {
    this.iZhuanTiDetailModelProvider = iZhuanTiDetailModelProvider;
    this.iZhuanTiDetailViewProvider = iZhuanTiDetailViewProvider;
  }

  @Override
  public ZhuanTiDetailPresenter get() {
    // The model provider is asked before the view provider, matching the constructor's order.
    return newInstance(iZhuanTiDetailModelProvider.get(), iZhuanTiDetailViewProvider.get());
  }

  public static ZhuanTiDetailPresenter_Factory create(
      Provider<ZhuanTiDetailContract.IZhuanTiDetailModel> iZhuanTiDetailModelProvider,
      Provider<ZhuanTiDetailContract.IZhuanTiDetailView> iZhuanTiDetailViewProvider) {
    return new ZhuanTiDetailPresenter_Factory(
        iZhuanTiDetailModelProvider, iZhuanTiDetailViewProvider);
  }

  public static ZhuanTiDetailPresenter newInstance(
  ZhuanTiDetailContract.IZhuanTiDetailModel iZhuanTiDetailModel, ZhuanTiDetailContract.IZhuanTiDetailView iZhuanTiDetailView) {
    return new ZhuanTiDetailPresenter(iZhuanTiDetailModel, iZhuanTiDetailView);
  }
}
