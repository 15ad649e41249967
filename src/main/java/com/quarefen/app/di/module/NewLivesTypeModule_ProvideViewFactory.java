/*
 * Hands out the view held by NewLivesTypeModule; since provideView returns a stored field, every
 * get() yields the object given to the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewLivesTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLivesTypeModule_ProvideViewFactory implements Factory<NewLivesTypeContract.INewLivesTypeView> {
  private final NewLivesTypeModule module;

  public NewLivesTypeModule_ProvideViewFactory(NewLivesTypeModule module) {
    this.module = module;
  }

  @Override
  public NewLivesTypeContract.INewLivesTypeView get() {
    return provideView(module);
  }

  public static NewLivesTypeModule_ProvideViewFactory create(NewLivesTypeModule module) {
    return new NewLivesTypeModule_ProvideViewFactory(module);
  }

  public static NewLivesTypeContract.INewLivesTypeView provideView(NewLivesTypeModule instance) {
    // Throws NullPointerException when that stored view is null, so the failure appears at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
