/*
 * Supplies the PhoneAction view to Dagger by reading it from the module and checking it is not
 * null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.PhoneActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneActionModule_ProvideViewFactory
    implements Factory<PhoneActionContract.PhoneActionView> {
  private final PhoneActionModule module;

  public PhoneActionModule_ProvideViewFactory(PhoneActionModule module) {
    this.module = module;
  }

  @Override
  public PhoneActionContract.PhoneActionView get() {
    // Delegates to the static helper so the null check is shared with direct static callers.
    return provideView(module);
  }

  public static PhoneActionModule_ProvideViewFactory create(PhoneActionModule module) {
    return new PhoneActionModule_ProvideViewFactory(module);
  }

  public static PhoneActionContract.PhoneActionView provideView(
      PhoneActionModule instance) {
    // The module returns the same stored view on every call; a null one raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
