/*
 * Hands out the view stored in NewMessageCenterModule; each get() calls provideView, which returns
 * the constructor argument, so every request receives that same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.NewMessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMessageCenterModule_ProvideViewFactory implements Factory<NewMessageCenterContract.INewMessageCenterView> {
  private final NewMessageCenterModule module;

  public NewMessageCenterModule_ProvideViewFactory(NewMessageCenterModule module) {
    this.module = module;
  }

  @Override
  public NewMessageCenterContract.INewMessageCenterView get() {
    return provideView(module);
  }

  public static NewMessageCenterModule_ProvideViewFactory create(NewMessageCenterModule module) {
    return new NewMessageCenterModule_ProvideViewFactory(module);
  }

  public static NewMessageCenterContract.INewMessageCenterView provideView(
      NewMessageCenterModule instance) {
    // A module constructed with a null view makes this throw NullPointerException on each request
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
