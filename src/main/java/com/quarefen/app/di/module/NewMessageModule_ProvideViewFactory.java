/*
 * Hands out the single view stored in NewMessageModule; every get() returns the object the module
 * was constructed with.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMessageModule_ProvideViewFactory implements Factory<NewMessageContract.INewMessageView> {
  private final NewMessageModule module;

  public NewMessageModule_ProvideViewFactory(NewMessageModule module) {
    this.module = module;
  }

  @Override
  public NewMessageContract.INewMessageView get() {
    return provideView(module);
  }

  public static NewMessageModule_ProvideViewFactory create(NewMessageModule module) {
    return new NewMessageModule_ProvideViewFactory(module);
  }

  public static NewMessageContract.INewMessageView provideView(NewMessageModule instance) {
    // If that stored view is null, this throws NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
