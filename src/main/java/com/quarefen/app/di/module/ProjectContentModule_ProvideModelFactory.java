/*
 * Produces an IProjectContentModel: get() takes a ServiceApi from the held provider and passes it
 * to ProjectContentModule.provideModel, which builds a new ProjectContentModel. Repeated calls
 * therefore give distinct models, each built from whatever ServiceApi the provider returns at that
 * moment.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ProjectContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectContentModule_ProvideModelFactory
    implements Factory<ProjectContentContract.IProjectContentModel> {
  private final ProjectContentModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public ProjectContentModule_ProvideModelFactory(
      ProjectContentModule module, Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public ProjectContentContract.IProjectContentModel get() {
    return provideModel(module, serviceApiProvider.get());
  }

  public static ProjectContentModule_ProvideModelFactory create(
      ProjectContentModule module, Provider<ServiceApi> serviceApiProvider) {
    return new ProjectContentModule_ProvideModelFactory(module, serviceApiProvider);
  }

  public static ProjectContentContract.IProjectContentModel provideModel(
      ProjectContentModule instance, ServiceApi serviceApi) {
    // Static, so other code can run the module method without a factory object; the null check
    // throws a NullPointerException rather than returning a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(serviceApi));
  }
}
