/*
 * Supplies ProjectDetailPresenter instances to the two project-detail template activities. A
 * caller fills a Builder with a ProjectDetailModule and an AppComponent, and build() stores both
 * in final fields. Each inject call then gets a view from the module and, through privodeModel, a
 * model built around the app-wide API service. It sets the new presenter on the activity with
 * NewBaseActivity_MembersInjector. Both activity types use the same presenter recipe; the only
 * difference is which overload is picked.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ProjectDetailModule;
import com.quarefen.app.di.module.ProjectDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ProjectDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ProjectDetailContract;
import com.quarefen.app.presenter.home.ProjectDetailPresenter;
import com.quarefen.app.view.home.ProjectDetailATemplateActivity;
import com.quarefen.app.view.home.ProjectDetailBTemplateActivity;

import dagger.internal.Preconditions;

public final class DaggerProjectDetailComponent implements ProjectDetailComponent {
  private final ProjectDetailModule projectDetailModule;

  private final AppComponent appComponent;

  private DaggerProjectDetailComponent(ProjectDetailModule projectDetailModuleParam,
      AppComponent appComponentParam) {
    this.projectDetailModule = projectDetailModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs again for every presenter, so the API service is read from appComponent when inject runs,
   * not at build(). If the service is null, checkNotNullFromComponent throws NullPointerException
   * before privodeModel is called.
   */
  private ProjectDetailContract.IProjectDetailModel iProjectDetailModel() {
    return ProjectDetailModule_PrivodeModelFactory.privodeModel(projectDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ProjectDetailPresenter projectDetailPresenter() {
    return new ProjectDetailPresenter(iProjectDetailModel(), ProjectDetailModule_ProvideViewFactory.provideView(projectDetailModule));
  }

  @Override
  public void inject(ProjectDetailATemplateActivity activity) {
    injectProjectDetailATemplateActivity(activity);
  }

  @Override
  public void inject(ProjectDetailBTemplateActivity activity) {
    injectProjectDetailBTemplateActivity(activity);
  }

  private ProjectDetailATemplateActivity injectProjectDetailATemplateActivity(
      ProjectDetailATemplateActivity instance) {
    // No presenter is cached, so injecting one A and one B activity gives two separate presenters,
    // each with its own model.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, projectDetailPresenter());
    return instance;
  }

  private ProjectDetailBTemplateActivity injectProjectDetailBTemplateActivity(
      ProjectDetailBTemplateActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, projectDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectDetailModule projectDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder projectDetailModule(ProjectDetailModule projectDetailModule) {
      this.projectDetailModule = Preconditions.checkNotNull(projectDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProjectDetailComponent build() {
      // If either dependency is missing, build() throws IllegalStateException naming the absent
      // class. Both setters must therefore run first, in either order.
      Preconditions.checkBuilderRequirement(projectDetailModule, ProjectDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectDetailComponent(projectDetailModule, appComponent);
    }
  }
}
