/*
 * Supplies the NewRedBag view to Dagger by returning the view stored in the module, after checking
 * it is not null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewRedBagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRedBagModule_ProvideViewFactory
    implements Factory<NewRedBagContract.INewRedBagView> {
  private final NewRedBagModule module;

  public NewRedBagModule_ProvideViewFactory(NewRedBagModule module) {
    this.module = module;
  }

  @Override
  public NewRedBagContract.INewRedBagView get() {
    return provideView(module);
  }

  public static NewRedBagModule_ProvideViewFactory create(NewRedBagModule module) {
    return new NewRedBagModule_ProvideViewFactory(module);
  }

  public static NewRedBagContract.INewRedBagView provideView(
      NewRedBagModule instance) {
    // Every call yields the same view object the module was built with; a null one throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
