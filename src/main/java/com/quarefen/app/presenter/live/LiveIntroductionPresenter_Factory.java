/*
 * Gives Dagger LiveIntroductionPresenter objects from two providers, one for the introduction
 * model and one for its view. Each get() asks both providers for a value and passes the pair to
 * newInstance, so every call produces a new presenter.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.LiveIntroductionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveIntroductionPresenter_Factory implements Factory<LiveIntroductionPresenter> {
  /**
   * Both providers are held as given and queried only inside get().
   */
  private final Provider<LiveIntroductionContract.ILiveIntroductionModel>
      iLiveIntroductionModelProvider;

  private final Provider<LiveIntroductionContract.ILiveIntroductionView>
      iLiveIntroductionViewProvider;

  public LiveIntroductionPresenter_Factory(
      Provider<LiveIntroductionContract.ILiveIntroductionModel> iLiveIntroductionModelProvider,
      Provider<LiveIntroductionContract.ILiveIntroductionView> iLiveIntroductionViewProvider) {
    this.iLiveIntroductionModelProvider = iLiveIntroductionModelProvider;
    this.iLiveIntroductionViewProvider = iLiveIntroductionViewProvider;
  }

  @Override
  public LiveIntroductionPresenter get() {
    return newInstance(iLiveIntroductionModelProvider.get(), iLiveIntroductionViewProvider.get());
  }

  /**
   * create is a static shortcut for the constructor and asks the providers for nothing.
   */
  public static LiveIntroductionPresenter_Factory create(
      Provider<LiveIntroductionContract.ILiveIntroductionModel> iLiveIntroductionModelProvider,
      Provider<LiveIntroductionContract.ILiveIntroductionView> iLiveIntroductionViewProvider) {
    return new LiveIntroductionPresenter_Factory(
        iLiveIntroductionModelProvider, iLiveIntroductionViewProvider);
  }

  /**
   * get() uses this method, and it can also be called on its own when the model and view are
   * already at hand.
   */
  public static LiveIntroductionPresenter newInstance(
      LiveIntroductionContract.ILiveIntroductionModel iLiveIntroductionModel,
      LiveIntroductionContract.ILiveIntroductionView iLiveIntroductionView) {
    return new LiveIntroductionPresenter(iLiveIntroductionModel, iLiveIntroductionView);
  }
}
