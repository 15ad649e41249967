/*
 * Dagger factory for VolumeAmountPresenter. It stores a members injector plus model and view
 * providers. Each get() takes a model and a view from the providers, builds the presenter with
 * them, applies member injection and returns the result, so every call builds a new presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.VolumeAmountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumeAmountPresenter_Factory implements Factory<VolumeAmountPresenter> {
  private final MembersInjector<VolumeAmountPresenter> membersInjector;

  private final Provider<VolumeAmountContract.IVolumeAmountModel>
      iVolumeAmountModelProvider;

  private final Provider<VolumeAmountContract.IVolumeAmountView>
      iVolumeAmountViewProvider;

  public VolumeAmountPresenter_Factory(
      MembersInjector<VolumeAmountPresenter> membersInjector,
      Provider<VolumeAmountContract.IVolumeAmountModel>
          iVolumeAmountModelProvider,
      Provider<VolumeAmountContract.IVolumeAmountView>
          iVolumeAmountViewProvider) {
    // The dependencies are stored once and reused by every later get().
    this.membersInjector = membersInjector;
    this.iVolumeAmountModelProvider = iVolumeAmountModelProvider;
    this.iVolumeAmountViewProvider = iVolumeAmountViewProvider;
  }

  @Override
  public VolumeAmountPresenter get() {
    VolumeAmountPresenter instance =
        new VolumeAmountPresenter(
            iVolumeAmountModelProvider.get(), iVolumeAmountViewProvider.get());
    // Member injection can only run once the constructor has produced the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper matching the constructor's arguments; it builds the factory but calls no
   * provider until get() runs.
   */
  public static Factory<VolumeAmountPresenter> create(
      MembersInjector<VolumeAmountPresenter> membersInjector,
      Provider<VolumeAmountContract.IVolumeAmountModel>
          iVolumeAmountModelProvider,
      Provider<VolumeAmountContract.IVolumeAmountView> iVolumeAmountViewProvider) {
    return new VolumeAmountPresenter_Factory(
        membersInjector, iVolumeAmountModelProvider, iVolumeAmountViewProvider);
  }
}
