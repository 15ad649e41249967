package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinNewsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CoinNewsPresenter instances to Dagger. get draws a model and a view from their
 * providers, constructs the presenter, and then applies member injection. A fresh presenter comes
 * from every get call, and create simply calls the constructor.
 */
public final class CoinNewsPresenter_Factory implements Factory<CoinNewsPresenter> {
  /**
   * Injects any annotated fields or methods of the presenter once it exists.
   */
  private final MembersInjector<CoinNewsPresenter> membersInjector;

  private final Provider<CoinNewsContract.ICoinNewsModel> mModelProvider;

  private final Provider<CoinNewsContract.ICoinNewsView> mViewProvider;

  public CoinNewsPresenter_Factory(
      MembersInjector<CoinNewsPresenter> membersInjector,
      Provider<CoinNewsContract.ICoinNewsModel> mModelProvider,
      Provider<CoinNewsContract.ICoinNewsView> mViewProvider) {
    this.membersInjector = membersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public CoinNewsPresenter get() {
    // The providers are asked on each call, so whether the model and view are shared depends on
    // how they are bound.
    CoinNewsPresenter instance =
        new CoinNewsPresenter(mModelProvider.get(), mViewProvider.get());
    // Runs after construction, so member injection sees the model and view already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoinNewsPresenter> create(
      MembersInjector<CoinNewsPresenter> membersInjector,
      Provider<CoinNewsContract.ICoinNewsModel> mModelProvider,
      Provider<CoinNewsContract.ICoinNewsView> mViewProvider) {
    return new CoinNewsPresenter_Factory(membersInjector, mModelProvider, mViewProvider);
  }
}
