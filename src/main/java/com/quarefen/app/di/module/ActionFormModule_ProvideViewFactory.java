/*
 * Resolves IActionFormView for Dagger by delegating to the module's provideView, so every get()
 * returns the view stored when the module was constructed.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ActionFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionFormModule_ProvideViewFactory
    implements Factory<ActionFormContract.IActionFormView> {
  private final ActionFormModule module;

  public ActionFormModule_ProvideViewFactory(ActionFormModule module) {
    this.module = module;
  }

  @Override
  public ActionFormContract.IActionFormView get() {
    return provideView(module);
  }

  public static ActionFormModule_ProvideViewFactory create(
      ActionFormModule module) {
    return new ActionFormModule_ProvideViewFactory(module);
  }

  public static ActionFormContract.IActionFormView provideView(ActionFormModule instance) {
    // Throws NullPointerException if the module holds a null view, which makes that mistake fail
    // at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
