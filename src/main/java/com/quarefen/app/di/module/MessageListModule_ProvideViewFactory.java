/*
 * Lets Dagger obtain the message-list view by delegating each get() to
 * MessageListModule.provideView, which returns the view given to the module's constructor, so
 * every call yields that same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvideViewFactory implements Factory<MessageListContract.IMessageListView> {
  private final MessageListModule module;

  public MessageListModule_ProvideViewFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public MessageListContract.IMessageListView get() {
    return provideView(module);
  }

  public static MessageListModule_ProvideViewFactory create(MessageListModule module) {
    return new MessageListModule_ProvideViewFactory(module);
  }

  public static MessageListContract.IMessageListView provideView(MessageListModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
