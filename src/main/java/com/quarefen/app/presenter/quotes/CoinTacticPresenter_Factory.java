package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinTacticContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces CoinTacticPresenter instances for Dagger. get asks its providers for a model and a
 * view, builds the presenter from them, and then runs member injection on it. Every get call
 * returns a new presenter, and create is a static wrapper around the constructor.
 */
public final class CoinTacticPresenter_Factory implements Factory<CoinTacticPresenter> {
  /**
   * Applies any injected fields or methods of the presenter after construction.
   */
  private final MembersInjector<CoinTacticPresenter> membersInjector;

  private final Provider<CoinTacticContract.ICoinTacticModel> mModelProvider;

  private final Provider<CoinTacticContract.ICoinTacticView> mViewProvider;

  public CoinTacticPresenter_Factory(
      MembersInjector<CoinTacticPresenter> membersInjector,
      Provider<CoinTacticContract.ICoinTacticModel> mModelProvider,
      Provider<CoinTacticContract.ICoinTacticView> mViewProvider) {
    this.membersInjector = membersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CoinTacticPresenter get() {
    // Both providers are called on every get, so whether the instances are shared follows their
    // bindings.
    CoinTacticPresenter instance =
        new CoinTacticPresenter(mModelProvider.get(), mViewProvider.get());
    // Runs after the constructor, so member injection acts on a presenter that already holds its
    // model and view.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoinTacticPresenter> create(
      MembersInjector<CoinTacticPresenter> membersInjector,
      Provider<CoinTacticContract.ICoinTacticModel> mModelProvider,
      Provider<CoinTacticContract.ICoinTacticView> mViewProvider) {
    return new CoinTacticPresenter_Factory(membersInjector, mModelProvider, mViewProvider);
  }
}
