/*
 * Builds ChooseSettingPresenter instances for Dagger. get takes a model and a view from their
 * providers, constructs the presenter with them, and then runs the members injector on it. Every
 * get call returns a new presenter, and create only wraps the constructor.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ChooseSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSettingPresenter_Factory implements Factory<ChooseSettingPresenter> {
  /**
   * Fills any injected fields or methods the presenter declares, and is used only after
   * construction.
   */
  private final MembersInjector<ChooseSettingPresenter> membersInjector;

  private final Provider<ChooseSettingContract.IChooseSettingModel> mModelProvider;

  private final Provider<ChooseSettingContract.IChooseSettingView> mViewProvider;

  public ChooseSettingPresenter_Factory(
      MembersInjector<ChooseSettingPresenter> membersInjector,
      Provider<ChooseSettingContract.IChooseSettingModel> mModelProvider,
      Provider<ChooseSettingContract.IChooseSettingView> mViewProvider) {
    this.membersInjector = membersInjector;
    this.mModelProvider = mModelProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public ChooseSettingPresenter get() {
    // The providers are queried on each get, so sharing of the model and view follows their
    // bindings.
    ChooseSettingPresenter instance =
        new ChooseSettingPresenter(mModelProvider.get(), mViewProvider.get());
    // This step comes after the constructor, so injected members are set on a presenter whose
    // model and view are already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooseSettingPresenter> create(
      MembersInjector<ChooseSettingPresenter> membersInjector,
      Provider<ChooseSettingContract.IChooseSettingModel> mModelProvider,
      Provider<ChooseSettingContract.IChooseSettingView> mViewProvider) {
    return new ChooseSettingPresenter_Factory(membersInjector, mModelProvider, mViewProvider);
  }
}
