/*
 * Creates NFTDetailPresenter instances for Dagger from a model provider and a view provider. get()
 * reads both providers on each call and builds a new presenter through newInstance. create() is
 * the static wrapper for the two providers, and newInstance() builds a presenter from a model and
 * view already in hand.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NFTDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFTDetailPresenter_Factory implements Factory<NFTDetailPresenter> {
  private final Provider<NFTDetailContract.INFTDetailModel> inftDetailModelProvider;

  private final Provider<NFTDetailContract.INFTDetailView> inftDetailViewProvider;

  public NFTDetailPresenter_Factory(
      Provider<NFTDetailContract.INFTDetailModel> inftDetailModelProvider,
      Provider<NFTDetailContract.INFTDetailView> inftDetailViewProvider) {
    this.inftDetailModelProvider = inftDetailModelProvider;
    this.inftDetailViewProvider = inftDetailViewProvider;
  }

  @Override
  public NFTDetailPresenter get() {
    // The model is obtained before the view, in the order the constructor takes them.
    return newInstance(inftDetailModelProvider.get(), inftDetailViewProvider.get());
  }

  public static NFTDetailPresenter_Factory create(
      Provider<NFTDetailContract.INFTDetailModel> inftDetailModelProvider,
      Provider<NFTDetailContract.INFTDetailView> inftDetailViewProvider) {
    return new NFTDetailPresenter_Factory(inftDetailModelProvider, inftDetailViewProvider);
  }

  public static NFTDetailPresenter newInstance(NFTDetailContract.INFTDetailModel model,
      NFTDetailContract.INFTDetailView view) {
    return new NFTDetailPresenter(model, view);
  }
}
