/*
 * Dagger factory for the report view: get() delegates to the static provideView, which returns the
 * view stored in ReportModule and fails with NullPointerException when that view is null.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideViewFactory implements Factory<ReportContract.IReportView> {
  private final ReportModule module;

  public ReportModule_ProvideViewFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public ReportContract.IReportView get() {
    return provideView(module);
  }

  public static ReportModule_ProvideViewFactory create(ReportModule module) {
    return new ReportModule_ProvideViewFactory(module);
  }

  public static ReportContract.IReportView provideView(ReportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
