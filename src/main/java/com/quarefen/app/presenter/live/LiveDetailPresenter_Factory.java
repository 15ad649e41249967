/*
 * Builds LiveDetailPresenter objects for Dagger from a model provider and a view provider. get()
 * draws one value from each and passes them through newInstance, so every get() builds a fresh
 * presenter.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.LiveDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailPresenter_Factory implements Factory<LiveDetailPresenter> {
  private final Provider<LiveDetailContract.ILiveDetailModel> iLiveDetailModelProvider;
  private final Provider<LiveDetailContract.ILiveDetailView> iLiveDetailViewProvider;

  public LiveDetailPresenter_Factory(
      Provider<LiveDetailContract.ILiveDetailModel> iLiveDetailModelProvider,
      Provider<LiveDetailContract.ILiveDetailView> iLiveDetailViewProvider) {
    this.iLiveDetailModelProvider = iLiveDetailModelProvider;
    this.iLiveDetailViewProvider = iLiveDetailViewProvider;
  }

  @Override
  public LiveDetailPresenter get() {
    return newInstance(iLiveDetailModelProvider.get(), iLiveDetailViewProvider.get());
  }

  /**
   * create stores the providers without calling them; values are requested only in get().
   */
  public static LiveDetailPresenter_Factory create(
      Provider<LiveDetailContract.ILiveDetailModel> iLiveDetailModelProvider,
      Provider<LiveDetailContract.ILiveDetailView> iLiveDetailViewProvider) {
    return new LiveDetailPresenter_Factory(iLiveDetailModelProvider, iLiveDetailViewProvider);
  }

  /**
   * Builds directly from ready values, with the same constructor call that get() uses.
   */
  public static LiveDetailPresenter newInstance(
      LiveDetailContract.ILiveDetailModel iLiveDetailModel,
      LiveDetailContract.ILiveDetailView iLiveDetailView) {
    return new LiveDetailPresenter(iLiveDetailModel, iLiveDetailView);
  }
}
