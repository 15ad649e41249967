/*
 * Obtains an IProjectDetailModel by calling ProjectDetailModule.privodeModel with a ServiceApi
 * taken from its provider. Because the module method uses new, every get() call builds its own
 * ProjectDetailModel.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDetailModule_PrivodeModelFactory
    implements Factory<ProjectDetailContract.IProjectDetailModel> {
  private final ProjectDetailModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public ProjectDetailModule_PrivodeModelFactory(
      ProjectDetailModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProjectDetailContract.IProjectDetailModel get() {
    // The provider is queried on each call, so whether models share one ServiceApi depends on what
    // that provider returns.
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ProjectDetailModule_PrivodeModelFactory create(
      ProjectDetailModule module, Provider<ServiceApi> apiServiceProvider) {
    return new ProjectDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static ProjectDetailContract.IProjectDetailModel privodeModel(
      ProjectDetailModule instance, ServiceApi apiService) {
    // Throws a NullPointerException if privodeModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
