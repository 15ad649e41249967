/*
 * Supplies the industry-news model to the injection graph. get() pulls a ServiceApi from the held
 * provider and passes it, with the held IndustryNewsModule, to the static privodeModel. That
 * method calls the module's own privodeModel and rejects a null result.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.IndustryNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustryNewsModule_PrivodeModelFactory implements Factory<IndustryNewsContract.IIndustryNewsModel> {
  private final IndustryNewsModule module;

  private final Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider;

  public IndustryNewsModule_PrivodeModelFactory(IndustryNewsModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call asks the provider for a ServiceApi again, and nothing is cached here.
   */
  @Override
  public IndustryNewsContract.IIndustryNewsModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static IndustryNewsModule_PrivodeModelFactory create(IndustryNewsModule module,
      Provider<com.quarefen.app.network.ServiceApi> apiServiceProvider) {
    return new IndustryNewsModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IndustryNewsContract.IIndustryNewsModel privodeModel(IndustryNewsModule instance,
      com.quarefen.app.network.ServiceApi api) {
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(api));
  }
}
