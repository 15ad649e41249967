/*
 * Gives a TemplateModuleActivity its TemplateModulePresenter. Builder accepts a TemplateMoModule
 * and an AppComponent and will not build without both. Inject then creates the model from the
 * module and the AppComponent's API service, asks the module for the view, and stores the
 * presenter on the activity through the base activity's members injector. Each call yields a fresh
 * model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.TemplateMoModule;
import com.quarefen.app.di.module.TemplateMoModule_ProvideModelFactory;
import com.quarefen.app.di.module.TemplateMoModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.TemplateModuleContract;
import com.quarefen.app.presenter.home.TemplateModulePresenter;
import com.quarefen.app.view.home.TemplateModuleActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTemplateModuleComponent implements TemplateModuleComponent {
  private final TemplateMoModule templateMoModule;

  private final AppComponent appComponent;

  private DaggerTemplateModuleComponent(TemplateMoModule templateMoModuleParam,
      AppComponent appComponentParam) {
    this.templateMoModule = templateMoModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private TemplateModuleContract.ITemplateModuleModel iTemplateModuleModel() {
    // Throws NullPointerException when the AppComponent returns a null API service.
    return TemplateMoModule_ProvideModelFactory.provideModel(templateMoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private TemplateModulePresenter templateModulePresenter() {
    // Constructed anew on each inject, so presenters are not shared between activities.
    return new TemplateModulePresenter(iTemplateModuleModel(), TemplateMoModule_ProvideViewFactory.provideView(templateMoModule));
  }

  @Override
  public void inject(TemplateModuleActivity activity) {
    injectTemplateModuleActivity(activity);
  }

  private TemplateModuleActivity injectTemplateModuleActivity(TemplateModuleActivity instance) {
    // An activity injected more than once receives a second, separate presenter each time.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, templateModulePresenter());
    return instance;
  }

  public static final class Builder {
    private TemplateMoModule templateMoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder templateMoModule(TemplateMoModule templateMoModule) {
      this.templateMoModule = Preconditions.checkNotNull(templateMoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TemplateModuleComponent build() {
      // Checks the module before the AppComponent, so when both are missing the error names
      // TemplateMoModule.
      Preconditions.checkBuilderRequirement(templateMoModule, TemplateMoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTemplateModuleComponent(templateMoModule, appComponent);
    }
  }
}
