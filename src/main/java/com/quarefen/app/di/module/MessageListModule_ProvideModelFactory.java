/*
 * Lets Dagger obtain the message-list model on demand by passing a ServiceApi from the stored
 * provider to MessageListModule.provideModel; no result is cached, so each get() yields a new
 * MessageListModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListModule_ProvideModelFactory implements Factory<MessageListContract.IMessageListModel> {
  private final MessageListModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public MessageListModule_ProvideModelFactory(MessageListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public MessageListContract.IMessageListModel get() {
    // The ServiceApi is taken from the provider per call, so whatever scoping that provider has
    // decides whether models share one instance.
    return provideModel(module, serviceApiProvider.get());
  }

  public static MessageListModule_ProvideModelFactory create(MessageListModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new MessageListModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static MessageListContract.IMessageListModel provideModel(MessageListModule instance,
      ServiceApi serviceApi) {
    // The null check reports a null from the module as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
