/*
 * Builds ZhuantiContentPresenter objects for dependency injection from two providers, one for the
 * content model and one for the content view. get() takes a value from each provider and passes
 * both to newInstance, which calls the presenter constructor. create wraps a given pair of
 * providers in a new factory, and newInstance can be called on its own when the model and view are
 * already at hand.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.ZhuantiContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhuantiContentPresenter_Factory implements Factory<ZhuantiContentPresenter> {
  private final Provider<ZhuantiContentContract.IZhuantiContentModel> iZhuantiContentModelProvider;

  private final Provider<ZhuantiContentContract.IZhuantiContentView> iZhuantiContentViewProvider;

  public ZhuantiContentPresenter_Factory(
      Provider<ZhuantiContentContract.IZhuantiContentModel> iZhuantiContentModelProvider,
      Provider<ZhuantiContentContract.IZhuantiContentView> iZhuantiContentViewProvider) {
    this.iZhuantiContentModelProvider = iZhuantiContentModelProvider;
    this.iZhuantiContentViewProvider = iZhuantiContentViewProvider;
  }

  @Override
  public ZhuantiContentPresenter get() {
    // Each call builds a new presenter. The model provider is asked before the view provider, and
    // neither result is cached.
    return newInstance(iZhuantiContentModelProvider.get(), iZhuantiContentViewProvider.get());
  }

  public static ZhuantiContentPresenter_Factory create(
      Provider<ZhuantiContentContract.IZhuantiContentModel> iZhuantiContentModelProvider,
      Provider<ZhuantiContentContract.IZhuantiContentView> iZhuantiContentViewProvider) {
    return new ZhuantiContentPresenter_Factory(iZhuantiContentModelProvider, iZhuantiContentViewProvider);
  }

  public static ZhuantiContentPresenter newInstance(
      ZhuantiContentContract.IZhuantiContentModel iZhuantiContentModel,
      ZhuantiContentContract.IZhuantiContentView iZhuantiContentView) {
    return new ZhuantiContentPresenter(iZhuantiContentModel, iZhuantiContentView);
  }
}
