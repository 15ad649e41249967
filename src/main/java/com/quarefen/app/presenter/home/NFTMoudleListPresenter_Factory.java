/*
 * Builds NFTMoudleListPresenter objects for Dagger from a model provider and a view provider. The
 * constructor only stores the two providers. get() asks each provider for a value at call time and
 * passes the pair to newInstance, which calls the presenter constructor directly. create() is the
 * static way to wrap the providers, so neither provider is read until get() runs. Each get()
 * builds a new presenter, and nothing is cached here.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NFTMoudleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFTMoudleListPresenter_Factory implements Factory<NFTMoudleListPresenter> {
  private final Provider<NFTMoudleListContract.INFTMoudleListModel> inftMoudleListModelProvider;

  private final Provider<NFTMoudleListContract.INFTMoudleListView> inftMoudleListViewProvider;

  public NFTMoudleListPresenter_Factory(
      Provider<NFTMoudleListContract.INFTMoudleListModel> inftMoudleListModelProvider,
      Provider<NFTMoudleListContract.INFTMoudleListView> inftMoudleListViewProvider) {
    this.inftMoudleListModelProvider = inftMoudleListModelProvider;
    this.inftMoudleListViewProvider = inftMoudleListViewProvider;
  }

  @Override
  public NFTMoudleListPresenter get() {
    return newInstance(inftMoudleListModelProvider.get(), inftMoudleListViewProvider.get());
  }

  public static NFTMoudleListPresenter_Factory create(
      Provider<NFTMoudleListContract.INFTMoudleListModel> inftMoudleListModelProvider,
      Provider<NFTMoudleListContract.INFTMoudleListView> inftMoudleListViewProvider) {
    return new NFTMoudleListPresenter_Factory(inftMoudleListModelProvider, inftMoudleListViewProvider);
  }

  public static NFTMoudleListPresenter newInstance(
      NFTMoudleListContract.INFTMoudleListModel inftMoudleListModel,
      NFTMoudleListContract.INFTMoudleListView inftMoudleListView) {
    return new NFTMoudleListPresenter(inftMoudleListModel, inftMoudleListView);
  }
}
