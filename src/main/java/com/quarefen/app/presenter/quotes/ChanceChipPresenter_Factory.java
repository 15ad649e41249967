/*
 * Supplies ChanceChipPresenter instances to dependency injection. It holds a members injector and
 * providers for the chip model and view, all set once in the constructor. get creates the
 * presenter with a newly provided model and view, runs member injection on it and returns it.
 * create just forwards to the constructor, and no presenter is cached between calls.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ChanceChipContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChanceChipPresenter_Factory implements Factory<ChanceChipPresenter> {
  private final MembersInjector<ChanceChipPresenter> membersInjector;

  private final Provider<ChanceChipContract.IChanceChipModel> iChanceChipModelProvider;

  private final Provider<ChanceChipContract.IChanceChipView> iChanceChipViewProvider;

  public ChanceChipPresenter_Factory(
      MembersInjector<ChanceChipPresenter> membersInjector,
      Provider<ChanceChipContract.IChanceChipModel> iChanceChipModelProvider,
      Provider<ChanceChipContract.IChanceChipView> iChanceChipViewProvider) {
    this.membersInjector = membersInjector;
    this.iChanceChipModelProvider = iChanceChipModelProvider;
    this.iChanceChipViewProvider = iChanceChipViewProvider;
  }

  @Override
  public ChanceChipPresenter get() {
    // The model and view are read from their providers at each call, not once when the factory is
    // built.
    ChanceChipPresenter instance = new ChanceChipPresenter(iChanceChipModelProvider.get(), iChanceChipViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChanceChipPresenter> create(
      MembersInjector<ChanceChipPresenter> membersInjector,
      Provider<ChanceChipContract.IChanceChipModel> iChanceChipModelProvider,
      Provider<ChanceChipContract.IChanceChipView> iChanceChipViewProvider) {  
    return new ChanceChipPresenter_Factory(membersInjector, iChanceChipModelProvider, iChanceChipViewProvider);
  }
}
