/*
 * Creates ZhuantiDetailPresenter objects for Dagger from two providers, one for the detail model
 * and one for the detail view. get() pulls a value from each provider and hands both to
 * newInstance, which runs the presenter's injected constructor. create builds a factory around a
 * given pair of providers. The providers are final, so every get() draws from the same two
 * sources.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhuantiDetailPresenter_Factory implements Factory<ZhuantiDetailPresenter> {
  private final Provider<NewZhuantiDetailContract.IZhuantiDetailModel> iZhuantiDetailModelProvider;

  private final Provider<NewZhuantiDetailContract.IZhuantiDetailView> iZhuantiDetailViewProvider;

  public ZhuantiDetailPresenter_Factory(
      Provider<NewZhuantiDetailContract.IZhuantiDetailModel> iZhuantiDetailModelProvider,
      Provider<NewZhuantiDetailContract.IZhuantiDetailView> iZhuantiDetailViewProvider) {
    this.iZhuantiDetailModelProvider = iZhuantiDetailModelProvider;
    this.iZhuantiDetailViewProvider = iZhuantiDetailViewProvider;
  }

  @Override
  public ZhuantiDetailPresenter get() {
    // Each call builds a new presenter. The model provider is asked first, then the view provider.
    return newInstance(iZhuantiDetailModelProvider.get(), iZhuantiDetailViewProvider.get());
  }

  public static ZhuantiDetailPresenter_Factory create(
      Provider<NewZhuantiDetailContract.IZhuantiDetailModel> iZhuantiDetailModelProvider,
      Provider<NewZhuantiDetailContract.IZhuantiDetailView> iZhuantiDetailViewProvider) {
    return new ZhuantiDetailPresenter_Factory(iZhuantiDetailModelProvider, iZhuantiDetailViewProvider);
  }

  public static ZhuantiDetailPresenter newInstance(
      NewZhuantiDetailContract.IZhuantiDetailModel iZhuantiDetailModel,
      NewZhuantiDetailContract.IZhuantiDetailView iZhuantiDetailView) {
    return new ZhuantiDetailPresenter(iZhuantiDetailModel, iZhuantiDetailView);
  }
}
