/*
 * Adapts ChatDetailModule.provideView to the Factory interface, so each get returns the view the
 * module was built with, null-checked.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ChatDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatDetailModule_ProvideViewFactory
    implements Factory<ChatDetailContract.IChatDetailView> {
  private final ChatDetailModule module;

  public ChatDetailModule_ProvideViewFactory(ChatDetailModule module) {
    this.module = module;
  }

  @Override
  public ChatDetailContract.IChatDetailView get() {
    return provideView(module);
  }

  public static ChatDetailModule_ProvideViewFactory create(ChatDetailModule module) {
    return new ChatDetailModule_ProvideViewFactory(module);
  }

  /**
   * A null view in the module causes NullPointerException here, at the point of injection rather
   * than at first use.
   */
  public static ChatDetailContract.IChatDetailView provideView(ChatDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
