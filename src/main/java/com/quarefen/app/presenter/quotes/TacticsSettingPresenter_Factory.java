/*
 * Dagger factory for TacticsSettingPresenter. The constructor only stores the members injector and
 * the two providers. Each get() asks the providers for a model and a view, constructs the
 * presenter from them, runs member injection on the new instance and returns it. Because every
 * get() repeats this, the factory itself caches no presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.TacticsSettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TacticsSettingPresenter_Factory implements Factory<TacticsSettingPresenter> {
  private final MembersInjector<TacticsSettingPresenter> membersInjector;

  private final Provider<TacticsSettingContract.ITacticsSettingModel>
      iTacticsSettingModelProvider;

  private final Provider<TacticsSettingContract.ITacticsSettingView>
      iTacticsSettingViewProvider;

  public TacticsSettingPresenter_Factory(
      MembersInjector<TacticsSettingPresenter> membersInjector,
      Provider<TacticsSettingContract.ITacticsSettingModel>
          iTacticsSettingModelProvider,
      Provider<TacticsSettingContract.ITacticsSettingView>
          iTacticsSettingViewProvider) {
    // The fields are final and set once, so a factory always uses the same three dependencies.
    this.membersInjector = membersInjector;
    this.iTacticsSettingModelProvider = iTacticsSettingModelProvider;
    this.iTacticsSettingViewProvider = iTacticsSettingViewProvider;
  }

  @Override
  public TacticsSettingPresenter get() {
    TacticsSettingPresenter instance =
        new TacticsSettingPresenter(
            iTacticsSettingModelProvider.get(), iTacticsSettingViewProvider.get());
    // Runs after construction because member injection needs an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the given injector and providers in a new factory without calling any
   * of them.
   */
  public static Factory<TacticsSettingPresenter> create(
      MembersInjector<TacticsSettingPresenter> membersInjector,
      Provider<TacticsSettingContract.ITacticsSettingModel>
          iTacticsSettingModelProvider,
      Provider<TacticsSettingContract.ITacticsSettingView> iTacticsSettingViewProvider) {
    return new TacticsSettingPresenter_Factory(
        membersInjector, iTacticsSettingModelProvider, iTacticsSettingViewProvider);
  }
}
