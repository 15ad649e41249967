/*
 * Gives Dagger a factory for NFTHomePresenter backed by a model provider and a view provider.
 * get() reads both providers at call time and builds a new presenter through newInstance. create()
 * only wraps the providers, and newInstance() calls the injected constructor directly with a model
 * and view already in hand.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NFTHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFTHomePresenter_Factory implements Factory<NFTHomePresenter> {
  private final Provider<NFTHomeContract.INFTHomeModel> inftHomeModelProvider;

  private final Provider<NFTHomeContract.INFTHomeView> inftHomeViewProvider;

  public NFTHomePresenter_Factory(
      Provider<NFTHomeContract.INFTHomeModel> inftHomeModelProvider,
      Provider<NFTHomeContract.INFTHomeView> inftHomeViewProvider) {
    this.inftHomeModelProvider = inftHomeModelProvider;
    this.inftHomeViewProvider = inftHomeViewProvider;
  }

  @Override
  public NFTHomePresenter get() {
    // The model lookup happens before the view lookup, in constructor order, and a new presenter
    // is returned on every call.
    return newInstance(inftHomeModelProvider.get(), inftHomeViewProvider.get());
  }

  public static NFTHomePresenter_Factory create(
      Provider<NFTHomeContract.INFTHomeModel> inftHomeModelProvider,
      Provider<NFTHomeContract.INFTHomeView> inftHomeViewProvider) {
    return new NFTHomePresenter_Factory(inftHomeModelProvider, inftHomeViewProvider);
  }

  public static NFTHomePresenter newInstance(NFTHomeContract.INFTHomeModel iNFTHomeModel,
      NFTHomeContract.INFTHomeView iNFTHomeView) {
    return new NFTHomePresenter(iNFTHomeModel, iNFTHomeView);
  }
}
