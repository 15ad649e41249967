/*
 * Builds EarlyPaperPresenter instances for Dagger. The constructor and create store a model
 * provider and a view provider. get fetches one of each at call time and passes them to
 * newInstance, which calls the presenter's constructor. Each get call builds a fresh presenter.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.EarlyPaperContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlyPaperPresenter_Factory implements Factory<EarlyPaperPresenter> {
  private final Provider<EarlyPaperContract.IEarlyPaperModel> iEarlyPaperModelProvider;

  private final Provider<EarlyPaperContract.IEarlyPaperView> iEarlyPaperViewProvider;

  public EarlyPaperPresenter_Factory(
      Provider<EarlyPaperContract.IEarlyPaperModel> iEarlyPaperModelProvider,
      Provider<EarlyPaperContract.IEarlyPaperView> iEarlyPaperViewProvider) {
    this.iEarlyPaperModelProvider = iEarlyPaperModelProvider;
    this.iEarlyPaperViewProvider = iEarlyPaperViewProvider;
  }

  @Override
  public EarlyPaperPresenter get() {
    // The providers are queried only here, so building the factory does not create a model or a
    // view.
    return newInstance(iEarlyPaperModelProvider.get(), iEarlyPaperViewProvider.get());
  }

  public static EarlyPaperPresenter_Factory create(
      Provider<EarlyPaperContract.IEarlyPaperModel> iEarlyPaperModelProvider,
      Provider<EarlyPaperContract.IEarlyPaperView> iEarlyPaperViewProvider) {
    return new EarlyPaperPresenter_Factory(iEarlyPaperModelProvider, iEarlyPaperViewProvider);
  }

  public static EarlyPaperPresenter newInstance(
      EarlyPaperContract.IEarlyPaperModel iEarlyPaperModel,
      EarlyPaperContract.IEarlyPaperView iEarlyPaperView) {
    return new EarlyPaperPresenter(iEarlyPaperModel, iEarlyPaperView);
  }
}
