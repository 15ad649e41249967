/*
 * Supplies a TemplateModuleContract.ITemplateModuleModel: get takes a ServiceApi from the stored
 * provider and passes it to TemplateMoModule.provideModel, which builds a fresh
 * TemplateModuleModel, so every get call yields a new model instance.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TemplateModuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateMoModule_ProvideModelFactory
    implements Factory<TemplateModuleContract.ITemplateModuleModel> {
  private final TemplateMoModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public TemplateMoModule_ProvideModelFactory(
      TemplateMoModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public TemplateModuleContract.ITemplateModuleModel get() {
    // The provider is read on each call, not once at construction.
    return provideModel(module, serviceApiProvider.get());
  }

  public static TemplateMoModule_ProvideModelFactory create(
      TemplateMoModule module, Provider<ServiceApi> serviceApiProvider) {
    return new TemplateMoModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static TemplateModuleContract.ITemplateModuleModel provideModel(
      TemplateMoModule instance, ServiceApi serviceApi) {
    // Static form usable without a factory instance; a null from the module method becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
