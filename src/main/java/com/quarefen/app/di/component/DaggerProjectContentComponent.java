/*
 * Wires ProjectAContentModuleActivity and ProjectBContentModuleActivity to a
 * ProjectContentPresenter. The Builder collects a ProjectContentModule and an AppComponent, and
 * build() will not create the component unless both are set. For each inject call, the app
 * component's API service and the module go to the model factory, the resulting model and the
 * module's view form a new presenter, and the base activity injector assigns it. Both activity
 * variants share one presenter type, yet each injection gets its own presenter and model.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ProjectContentModule;
import com.quarefen.app.di.module.ProjectContentModule_ProvideModelFactory;
import com.quarefen.app.di.module.ProjectContentModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ProjectContentContract;
import com.quarefen.app.presenter.home.ProjectContentPresenter;
import com.quarefen.app.view.home.ProjectAContentModuleActivity;
import com.quarefen.app.view.home.ProjectBContentModuleActivity;

import dagger.internal.Preconditions;

public final class DaggerProjectContentComponent implements ProjectContentComponent {
  /**
   * Consulted only for its API service, fetched again for each new model.
   */
  private final AppComponent appComponent;

  private final ProjectContentModule projectContentModule;

  private DaggerProjectContentComponent(ProjectContentModule projectContentModuleParam, AppComponent appComponentParam) {
    this.projectContentModule = projectContentModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private ProjectContentContract.IProjectContentModel getIProjectContentModel() {
    // A null API service from the app component leads to NullPointerException here, before the
    // model factory is invoked.
    return ProjectContentModule_ProvideModelFactory.provideModel(projectContentModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ProjectContentPresenter getProjectContentPresenter() {
    // Argument order builds the model first and requests the view second; no presenter is reused
    // between calls.
    return new ProjectContentPresenter(getIProjectContentModel(), ProjectContentModule_ProvideViewFactory.provideView(projectContentModule));
  }

  @Override
  public void inject(ProjectAContentModuleActivity activity) {
    injectProjectAContentModuleActivity(activity);
  }

  @Override
  public void inject(ProjectBContentModuleActivity activity) {
    injectProjectBContentModuleActivity(activity);
  }

  private ProjectAContentModuleActivity injectProjectAContentModuleActivity(ProjectAContentModuleActivity instance) {
    // The A variant receives a fresh presenter through the base activity injector.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getProjectContentPresenter());
    return instance;
  }

  private ProjectBContentModuleActivity injectProjectBContentModuleActivity(ProjectBContentModuleActivity instance) {
    // The B variant takes the same path as A but is given a separate presenter instance.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getProjectContentPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectContentModule projectContentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder projectContentModule(ProjectContentModule projectContentModule) {
      // Null throws NullPointerException immediately rather than at build().
      this.projectContentModule = Preconditions.checkNotNull(projectContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProjectContentComponent build() {
      // Each requirement check throws IllegalStateException when its value is missing; calling
      // build() again creates another component sharing the same module and app component.
      Preconditions.checkBuilderRequirement(projectContentModule, ProjectContentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectContentComponent(projectContentModule, appComponent);
    }
  }
}
