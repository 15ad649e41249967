/*
 * Builds ChooseCoinPresenter instances for Dagger. get asks the two providers for a model and a
 * view, passes them to the constructor, and then lets the members injector fill any injected
 * members. Each get call yields a new presenter, and create is a static shortcut to the
 * constructor.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ChooseCoinContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCoinPresenter_Factory implements Factory<ChooseCoinPresenter> {
  /**
   * Applies whatever field or method injection the presenter declares, once the presenter has been
   * constructed.
   */
  private final MembersInjector<ChooseCoinPresenter> membersInjector;

  private final Provider<ChooseCoinContract.IChooseCoinModel> mModelProvider;

  private final Provider<ChooseCoinContract.IChooseCoinView> mViewProvider;

  public ChooseCoinPresenter_Factory(
      MembersInjector<ChooseCoinPresenter> membersInjector,
      Provider<ChooseCoinContract.IChooseCoinModel> mModelProvider,
      Provider<ChooseCoinContract.IChooseCoinView> mViewProvider) {
    this.membersInjector = membersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChooseCoinPresenter get() {
    // Both providers are asked again on every get call, so whether the model and view are shared
    // depends on how they are bound.
    ChooseCoinPresenter instance =
        new ChooseCoinPresenter(mModelProvider.get(), mViewProvider.get());
    // Member injection runs only after the constructor, so it works on a presenter that already
    // holds its model and view.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooseCoinPresenter> create(
      MembersInjector<ChooseCoinPresenter> membersInjector,
      Provider<ChooseCoinContract.IChooseCoinModel> mModelProvider,
      Provider<ChooseCoinContract.IChooseCoinView> mViewProvider) {
    return new ChooseCoinPresenter_Factory(membersInjector, mModelProvider, mViewProvider);
  }
}
