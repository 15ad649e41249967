/*
 * Hands out the view held by NewQuickModule; since provideView returns a stored field, every get()
 * yields the object given to the module's constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewQuickContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewQuickModule_ProvideViewFactory implements Factory<NewQuickContract.INewQuickView> {
  private final NewQuickModule module;

  public NewQuickModule_ProvideViewFactory(NewQuickModule module) {
    this.module = module;
  }

  @Override
  public NewQuickContract.INewQuickView get() {
    return provideView(module);
  }

  public static NewQuickModule_ProvideViewFactory create(NewQuickModule module) {
    return new NewQuickModule_ProvideViewFactory(module);
  }

  public static NewQuickContract.INewQuickView provideView(NewQuickModule instance) {
    // Throws NullPointerException when that view is null, so the problem shows up at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
