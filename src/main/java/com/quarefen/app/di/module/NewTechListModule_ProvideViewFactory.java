/*
 * Supplies the NewTechList view to Dagger by reading it from the module and checking it is not
 * null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewTechListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTechListModule_ProvideViewFactory
    implements Factory<NewTechListContract.INewTechListView> {
  private final NewTechListModule module;

  public NewTechListModule_ProvideViewFactory(NewTechListModule module) {
    this.module = module;
  }

  @Override
  public NewTechListContract.INewTechListView get() {
    return provideView(module);
  }

  public static NewTechListModule_ProvideViewFactory create(NewTechListModule module) {
    return new NewTechListModule_ProvideViewFactory(module);
  }

  public static NewTechListContract.INewTechListView provideView(
      NewTechListModule instance) {
    // Returns the single view the module was constructed with, the same object on each call; a
    // null one throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
