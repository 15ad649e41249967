/*
 * Supplies ChanceOtherCoinPresenter instances to dependency injection. The constructor saves a
 * members injector and providers for the other-coin model and view. get obtains a model and a view
 * from those providers, constructs the presenter, runs member injection and returns it. create is
 * a static method that just calls the constructor. With no caching, two get calls give two
 * presenters that may or may not share a model or view, depending on the providers.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ChanceOtherCoinContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanceOtherCoinPresenter_Factory implements Factory<ChanceOtherCoinPresenter> {
  private final MembersInjector<ChanceOtherCoinPresenter> membersInjector;

  private final Provider<ChanceOtherCoinContract.IChanceOtherCoinModel> iChanceOtherCoinModelProvider;

  private final Provider<ChanceOtherCoinContract.IChanceOtherCoinView> iChanceOtherCoinViewProvider;

  public ChanceOtherCoinPresenter_Factory(
      MembersInjector<ChanceOtherCoinPresenter> membersInjector,
      Provider<ChanceOtherCoinContract.IChanceOtherCoinModel> iChanceOtherCoinModelProvider,
      Provider<ChanceOtherCoinContract.IChanceOtherCoinView> iChanceOtherCoinViewProvider) {
    this.membersInjector = membersInjector;
    this.iChanceOtherCoinModelProvider = iChanceOtherCoinModelProvider;
    this.iChanceOtherCoinViewProvider = iChanceOtherCoinViewProvider;
  }

  @Override
  public ChanceOtherCoinPresenter get() {
    // The providers are called in argument order, model first and then view, on every get call.
    ChanceOtherCoinPresenter instance = new ChanceOtherCoinPresenter(iChanceOtherCoinModelProvider.get(), iChanceOtherCoinViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChanceOtherCoinPresenter> create(
      MembersInjector<ChanceOtherCoinPresenter> membersInjector,
      Provider<ChanceOtherCoinContract.IChanceOtherCoinModel> iChanceOtherCoinModelProvider,
      Provider<ChanceOtherCoinContract.IChanceOtherCoinView> iChanceOtherCoinViewProvider) {  
    return new ChanceOtherCoinPresenter_Factory(membersInjector, iChanceOtherCoinModelProvider, iChanceOtherCoinViewProvider);
  }
}
