package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.AttentionLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AttentionLivePresenter, holding a model provider and a view provider.
 */
public final class AttentionLivePresenter_Factory implements Factory<AttentionLivePresenter> {
  private final Provider<AttentionLiveContract.IAttentionLiveModel> iAttentionLiveModelProvider;

  private final Provider<AttentionLiveContract.IAttentionLiveView> iAttentionLiveViewProvider;

  public AttentionLivePresenter_Factory(
      Provider<AttentionLiveContract.IAttentionLiveModel> iAttentionLiveModelProvider,
      Provider<AttentionLiveContract.IAttentionLiveView> iAttentionLiveViewProvider) {
    this.iAttentionLiveModelProvider = iAttentionLiveModelProvider;
    this.iAttentionLiveViewProvider = iAttentionLiveViewProvider;
  }

  @Override
  public AttentionLivePresenter get() {
    // Reads both providers on every call, so each get() builds a new presenter.
    return newInstance(iAttentionLiveModelProvider.get(), iAttentionLiveViewProvider.get());
  }

  public static AttentionLivePresenter_Factory create(
      Provider<AttentionLiveContract.IAttentionLiveModel> iAttentionLiveModelProvider,
      Provider<AttentionLiveContract.IAttentionLiveView> iAttentionLiveViewProvider) {
    return new AttentionLivePresenter_Factory(iAttentionLiveModelProvider, iAttentionLiveViewProvider);
  }

  /**
   * Constructs a presenter directly from instances, bypassing the providers.
   */
  public static AttentionLivePresenter newInstance(AttentionLiveContract.IAttentionLiveModel iAttentionLiveModel,
      AttentionLiveContract.IAttentionLiveView iAttentionLiveView) {
    return new AttentionLivePresenter(iAttentionLiveModel, iAttentionLiveView);
  }
}
