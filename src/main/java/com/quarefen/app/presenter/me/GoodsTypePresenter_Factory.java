/*
 * Builds GoodsTypePresenter instances from a model provider and a view provider. get() reads both
 * providers on every call and passes the results to newInstance, so each get() constructs a fresh
 * presenter. create() only wraps the two providers. newInstance is the plain constructor call and
 * can be used without any providers.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.GoodsTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsTypePresenter_Factory implements Factory<GoodsTypePresenter> {
  private final Provider<GoodsTypeContract.IGoodsTypeModel> iGoodsTypeModelProvider;

  private final Provider<GoodsTypeContract.IGoodsTypeView> iGoodsTypeViewProvider;

  public GoodsTypePresenter_Factory(
      Provider<GoodsTypeContract.IGoodsTypeModel> iGoodsTypeModelProvider,
      Provider<GoodsTypeContract.IGoodsTypeView> iGoodsTypeViewProvider) {
    this.iGoodsTypeModelProvider = iGoodsTypeModelProvider;
    this.iGoodsTypeViewProvider = iGoodsTypeViewProvider;
  }

  @Override
  public GoodsTypePresenter get() {
    // The providers are read here, once per get(), not when the factory itself is built.
    return newInstance(iGoodsTypeModelProvider.get(), iGoodsTypeViewProvider.get());
  }

  public static GoodsTypePresenter_Factory create(
      Provider<GoodsTypeContract.IGoodsTypeModel> iGoodsTypeModelProvider,
      Provider<GoodsTypeContract.IGoodsTypeView> iGoodsTypeViewProvider) {
    return new GoodsTypePresenter_Factory(iGoodsTypeModelProvider, iGoodsTypeViewProvider);
  }

  public static GoodsTypePresenter newInstance(
      GoodsTypeContract.IGoodsTypeModel iGoodsTypeModel,
      GoodsTypeContract.IGoodsTypeView iGoodsTypeView) {
    return new GoodsTypePresenter(iGoodsTypeModel, iGoodsTypeView);
  }
}
