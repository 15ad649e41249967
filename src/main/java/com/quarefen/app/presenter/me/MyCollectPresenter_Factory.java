/*
 * Builds MyCollectPresenter instances from a model provider and a view provider. get() reads both
 * providers on every call and hands the values to newInstance, so each get() yields a new
 * presenter. create() only stores the providers in a new factory. newInstance is the bare
 * constructor call, usable when the model and view are already at hand.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MyCollectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final Provider<MyCollectContract.IMyCollectModel> iMyCollectModelProvider;

  private final Provider<MyCollectContract.IMyCollectView> iMyCollectViewProvider;

  public MyCollectPresenter_Factory(
      Provider<MyCollectContract.IMyCollectModel> iMyCollectModelProvider,
      Provider<MyCollectContract.IMyCollectView> iMyCollectViewProvider) {
    this.iMyCollectModelProvider = iMyCollectModelProvider;
    this.iMyCollectViewProvider = iMyCollectViewProvider;
  }

  @Override
  public MyCollectPresenter get() {
    // Both providers are read at each get() call rather than at construction of the factory.
    return newInstance(iMyCollectModelProvider.get(), iMyCollectViewProvider.get());
  }

  public static MyCollectPresenter_Factory create(
      Provider<MyCollectContract.IMyCollectModel> iMyCollectModelProvider,
      Provider<MyCollectContract.IMyCollectView> iMyCollectViewProvider) {
    return new MyCollectPresenter_Factory(iMyCollectModelProvider, iMyCollectViewProvider);
  }

  public static MyCollectPresenter newInstance(
      MyCollectContract.IMyCollectModel myCollectModel,
      MyCollectContract.IMyCollectView myCollectView) {
    return new MyCollectPresenter(myCollectModel, myCollectView);
  }
}
