/*
 * Supplies ReportPresenter instances by taking a model and a view from their providers each time
 * get is called, and passing them to the constructor through newInstance. The providers are stored
 * once at construction, and create wraps that constructor so callers need not use new.
 */
package com.quarefen.app.presenter.live;

import com.quarefen.app.presenter.contract.ReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ReportContract.IReportModel> iReportModelProvider;

  private final Provider<ReportContract.IReportView> iReportViewProvider;

  public ReportPresenter_Factory(Provider<ReportContract.IReportModel> iReportModelProvider,
      Provider<ReportContract.IReportView> iReportViewProvider) {
    this.iReportModelProvider = iReportModelProvider;
    this.iReportViewProvider = iReportViewProvider;
  }

  @Override
  public ReportPresenter get() {
    // Each call builds a fresh presenter, and no instance is cached here.
    return newInstance(iReportModelProvider.get(), iReportViewProvider.get());
  }

  public static ReportPresenter_Factory create(
      Provider<ReportContract.IReportModel> iReportModelProvider,
      Provider<ReportContract.IReportView> iReportViewProvider) {
    return new ReportPresenter_Factory(iReportModelProvider, iReportViewProvider);
  }

  public static ReportPresenter newInstance(ReportContract.IReportModel model,
      ReportContract.IReportView view) {
    return new ReportPresenter(model, view);
  }
}
