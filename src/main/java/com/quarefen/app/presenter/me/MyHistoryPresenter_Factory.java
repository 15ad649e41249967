/*
 * Builds MyHistoryPresenter instances from a model provider and a view provider. get() reads both
 * providers on every call and passes the results to newInstance, so each get() produces a new
 * presenter. create() only wraps the two providers. newInstance is the plain constructor call and
 * can be used directly with a ready model and view.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MyHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHistoryPresenter_Factory implements Factory<MyHistoryPresenter> {
  private final Provider<MyHistoryContract.IMyHistoryModel> iMyHistoryModelProvider;

  private final Provider<MyHistoryContract.IMyHistoryView> iMyHistoryViewProvider;

  public MyHistoryPresenter_Factory(
      Provider<MyHistoryContract.IMyHistoryModel> iMyHistoryModelProvider,
      Provider<MyHistoryContract.IMyHistoryView> iMyHistoryViewProvider) {
    this.iMyHistoryModelProvider = iMyHistoryModelProvider;
    this.iMyHistoryViewProvider = iMyHistoryViewProvider;
  }

  @Override
  public MyHistoryPresenter get() {
    // The providers are read on each get(), so nothing is fetched while the factory is being
    // built.
    return newInstance(iMyHistoryModelProvider.get(), iMyHistoryViewProvider.get());
  }

  public static MyHistoryPresenter_Factory create(
      Provider<MyHistoryContract.IMyHistoryModel> iMyHistoryModelProvider,
      Provider<MyHistoryContract.IMyHistoryView> iMyHistoryViewProvider) {
    return new MyHistoryPresenter_Factory(iMyHistoryModelProvider, iMyHistoryViewProvider);
  }

  public static MyHistoryPresenter newInstance(
      MyHistoryContract.IMyHistoryModel myHistoryModel,
      MyHistoryContract.IMyHistoryView myHistoryView) {
    return new MyHistoryPresenter(myHistoryModel, myHistoryView);
  }
}
