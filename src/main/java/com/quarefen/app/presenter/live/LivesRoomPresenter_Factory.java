/*
 * Dagger factory that builds LivesRoomPresenter from a model provider and a view provider. get()
 * pulls a value from each provider on every call and passes both to the constructor, so whether
 * presenters share a model or view depends on how those providers are scoped.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.LivesRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivesRoomPresenter_Factory implements Factory<LivesRoomPresenter> {
  /**
   * The two providers are fixed at construction and read only inside get().
   */
  private final Provider<LivesRoomContract.ILivesRoomModel> iLivesRoomModelProvider;

  private final Provider<LivesRoomContract.ILivesRoomView> iLivesRoomViewProvider;

  public LivesRoomPresenter_Factory(
      Provider<LivesRoomContract.ILivesRoomModel> iLivesRoomModelProvider,
      Provider<LivesRoomContract.ILivesRoomView> iLivesRoomViewProvider) {
    this.iLivesRoomModelProvider = iLivesRoomModelProvider;
    this.iLivesRoomViewProvider = iLivesRoomViewProvider;
  }

  @Override
  public LivesRoomPresenter get() {
    // Each call builds a new presenter. It makes no cache of its own.
    return newInstance(iLivesRoomModelProvider.get(), iLivesRoomViewProvider.get());
  }

  public static LivesRoomPresenter_Factory create(
      Provider<LivesRoomContract.ILivesRoomModel> iLivesRoomModelProvider,
      Provider<LivesRoomContract.ILivesRoomView> iLivesRoomViewProvider) {
    return new LivesRoomPresenter_Factory(iLivesRoomModelProvider, iLivesRoomViewProvider);
  }

  /**
   * Builds a presenter from ready instances without going through the providers.
   */
  public static LivesRoomPresenter newInstance(
      LivesRoomContract.ILivesRoomModel iLivesRoomModel,
      LivesRoomContract.ILivesRoomView iLivesRoomView) {
    return new LivesRoomPresenter(iLivesRoomModel, iLivesRoomView);
  }
}
