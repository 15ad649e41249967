/*
 * Dagger factory for the report model. On each get() it obtains a ServiceApi from
 * apiServiceProvider and hands it to ReportModule.privodeModel through the static helper.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_PrivodeModelFactory implements Factory<ReportContract.IReportModel> {
  private final ReportModule module;

  private final Provider<ServiceApi> apiServiceProvider;

  public ReportModule_PrivodeModelFactory(ReportModule module, Provider<ServiceApi> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportContract.IReportModel get() {
    return privodeModel(module, apiServiceProvider.get());
  }

  public static ReportModule_PrivodeModelFactory create(ReportModule module, Provider<ServiceApi> apiServiceProvider) {
    return new ReportModule_PrivodeModelFactory(module, apiServiceProvider);
  }

  public static ReportContract.IReportModel privodeModel(ReportModule instance, ServiceApi apiService) {
    // Throws NullPointerException if the module returns null, so a component never injects a null
    // IReportModel. The module shown always returns a newly constructed object.
    return Preconditions.checkNotNullFromProvides(instance.privodeModel(apiService));
  }
}
