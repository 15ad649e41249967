/*
 * Supplies a ReportActivity with a ReportPresenter whose model comes from ReportModule and the
 * AppComponent's API service, and whose view also comes from ReportModule. The builder must
 * receive both dependencies before build() will succeed. inject(activity) then creates the
 * presenter and assigns it.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ReportModule;
import com.quarefen.app.di.module.ReportModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ReportModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ReportContract;
import com.quarefen.app.presenter.live.ReportPresenter;
import com.quarefen.app.view.live.activity.ReportActivity;

import dagger.internal.Preconditions;

public final class DaggerReportComponent implements ReportComponent {
  private final ReportModule reportModule;

  private final AppComponent appComponent;

  private DaggerReportComponent(ReportModule reportModuleParam, AppComponent appComponentParam) {
    this.reportModule = reportModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReportContract.IReportModel iReportModel() {
    return ReportModule_PrivodeModelFactory.privodeModel(
        reportModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ReportPresenter reportPresenter() {
    // Each presenter triggers its own model factory call, so two ReportActivity instances injected
    // from one component never share a presenter object.
    return new ReportPresenter(
        iReportModel(), ReportModule_ProvideViewFactory.provideView(reportModule));
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    // Assigns through the member injector of NewBaseActivity, the base activity that receives the
    // presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, reportPresenter());
    return instance;
  }

  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReportComponent build() {
      // If reportModule was never set this throws IllegalStateException before appComponent is
      // checked.
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportComponent(reportModule, appComponent);
    }
  }
}
