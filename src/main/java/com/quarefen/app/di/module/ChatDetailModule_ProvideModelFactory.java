/*
 * Creates ChatDetailContract.IChatDetailModel objects. get fetches a ServiceApi from the stored
 * provider, passes it to ChatDetailModule.provideModel, and rejects null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ChatDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDetailModule_ProvideModelFactory
    implements Factory<ChatDetailContract.IChatDetailModel> {
  private final ChatDetailModule module;

  /**
   * Asked for a ServiceApi on every get, not once at construction, so the provider's own scoping
   * decides whether instances are shared.
   */
  private final Provider<ServiceApi> serviceApiProvider;

  public ChatDetailModule_ProvideModelFactory(
      ChatDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ChatDetailContract.IChatDetailModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ChatDetailModule_ProvideModelFactory create(
      ChatDetailModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ChatDetailModule_ProvideModelFactory(module, serviceApiProvider);
  }

  /**
   * Static form usable without a factory instance. Throws NullPointerException through
   * checkNotNullFromProvides when provideModel returns null.
   */
  public static ChatDetailContract.IChatDetailModel provideModel(ChatDetailModule instance, ServiceApi serviceApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
