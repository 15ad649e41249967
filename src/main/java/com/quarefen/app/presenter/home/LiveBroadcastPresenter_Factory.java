/*
 * Builds LiveBroadcastPresenter instances for Dagger from two providers, one for the model and one
 * for the view. get() asks both providers for their values at call time and passes them to
 * newInstance, so every get() returns a new presenter. create() wraps the providers in a factory,
 * and newInstance() builds a presenter from objects already at hand without using any provider.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.LiveBroadcastContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastPresenter_Factory implements Factory<LiveBroadcastPresenter> {
  private final Provider<LiveBroadcastContract.ILiveBroadcastModel> iLiveBroadcastModelProvider;

  private final Provider<LiveBroadcastContract.ILiveBroadcastView> iLiveBroadcastViewProvider;

  public LiveBroadcastPresenter_Factory(
      Provider<LiveBroadcastContract.ILiveBroadcastModel> iLiveBroadcastModelProvider,
      Provider<LiveBroadcastContract.ILiveBroadcastView> iLiveBroadcastViewProvider) {
    this.iLiveBroadcastModelProvider = iLiveBroadcastModelProvider;
    this.iLiveBroadcastViewProvider = iLiveBroadcastViewProvider;
  }

  @Override
  public LiveBroadcastPresenter get() {
    // The model provider is queried before the view provider, which matches the constructor's
    // parameter order.
    return newInstance(iLiveBroadcastModelProvider.get(), iLiveBroadcastViewProvider.get());
  }

  public static LiveBroadcastPresenter_Factory create(
      Provider<LiveBroadcastContract.ILiveBroadcastModel> iLiveBroadcastModelProvider,
      Provider<LiveBroadcastContract.ILiveBroadcastView> iLiveBroadcastViewProvider) {
    return new LiveBroadcastPresenter_Factory(iLiveBroadcastModelProvider, iLiveBroadcastViewProvider);
  }

  public static LiveBroadcastPresenter newInstance(LiveBroadcastContract.ILiveBroadcastModel iLiveBroadcastModel,
      LiveBroadcastContract.ILiveBroadcastView iLiveBroadcastView) {
    return new LiveBroadcastPresenter(iLiveBroadcastModel, iLiveBroadcastView);
  }
}
