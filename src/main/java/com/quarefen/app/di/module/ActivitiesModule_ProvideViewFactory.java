/*
 * Resolves IActivitiesView for Dagger by delegating to the module's provideView, so every get()
 * returns the view passed to that module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ActivitiesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_ProvideViewFactory
    implements Factory<ActivitiesContract.IActivitiesView> {
  private final ActivitiesModule module;

  public ActivitiesModule_ProvideViewFactory(ActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesContract.IActivitiesView get() {
    return provideView(module);
  }

  public static ActivitiesModule_ProvideViewFactory create(
      ActivitiesModule module) {
    return new ActivitiesModule_ProvideViewFactory(module);
  }

  public static ActivitiesContract.IActivitiesView provideView(ActivitiesModule instance) {
    // Throws NullPointerException when the module was given a null view, so that error surfaces at
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
