/*
 * Resolves IAllReplyModel for Dagger: get() takes a ServiceApi from the injected provider, passes
 * it to the module's privodeModel, and refuses a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AllReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllReplyModule_PrivodeModelFactory
    implements Factory<AllReplyContract.IAllReplyModel> {
  private final AllReplyModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public AllReplyModule_PrivodeModelFactory(
      AllReplyModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllReplyContract.IAllReplyModel get() {
    // Queries the provider on each call, so every get() yields a new model on the ServiceApi it
    // hands back then.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static AllReplyModule_PrivodeModelFactory create(
      AllReplyModule module, Provider<ServiceApi> apiServiceProvider) {
    return new AllReplyModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static AllReplyContract.IAllReplyModel privodeModel(
      AllReplyModule instance, ServiceApi api) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
