/*
 * Supplies the three Zhuanti detail template activities (A, B and C) with a
 * ZhuantiDetailPresenter. A Builder takes a NewZhuantiDetailModule and an AppComponent, and
 * build() refuses to run until both are set. Each inject call then asks the module's model factory
 * for a model built on the app component's API service, pairs it with the view from the module's
 * view factory, and assigns the new presenter to the activity. Nothing is cached, so each injected
 * activity receives its own presenter and model.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NewZhuantiDetailModule;
import com.quarefen.app.di.module.NewZhuantiDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NewZhuantiDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewZhuantiDetailContract;
import com.quarefen.app.presenter.home.ZhuantiDetailPresenter;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;

import dagger.internal.Preconditions;

public final class DaggerNewZhuantiDetailComponent implements NewZhuantiDetailComponent {
  /**
   * Parent component, used only for its API service, which is looked up again every time a model
   * is built.
   */
  private final AppComponent appComponent;

  private final NewZhuantiDetailModule newZhuantiDetailModule;

  private DaggerNewZhuantiDetailComponent(NewZhuantiDetailModule newZhuantiDetailModuleParam, AppComponent appComponentParam) {
    this.newZhuantiDetailModule = newZhuantiDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private NewZhuantiDetailContract.IZhuantiDetailModel getIZhuantiDetailModel() {
    // checkNotNullFromComponent throws NullPointerException when the app component returns a null
    // API service, so that fault surfaces during injection rather than later inside the model.
    return NewZhuantiDetailModule_PrivodeModelFactory.privodeModel(newZhuantiDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ZhuantiDetailPresenter getZhuantiDetailPresenter() {
    // Java evaluates arguments left to right, so the model and its API service lookup come before
    // the view is requested; a new presenter results from every call.
    return new ZhuantiDetailPresenter(getIZhuantiDetailModel(), NewZhuantiDetailModule_ProvideViewFactory.provideView(newZhuantiDetailModule));
  }

  @Override
  public void inject(ZhuantiDetailBTemplateActivity activity) {
    injectZhuantiDetailBTemplateActivity(activity);
  }

  @Override
  public void inject(ZhuantiDetailATemplateActivity activity) {
    injectZhuantiDetailATemplateActivity(activity);
  }

  @Override
  public void inject(ZhuantiDetailCTemplateActivity activity) {
    injectZhuantiDetailCTemplateActivity(activity);
  }

  private ZhuantiDetailBTemplateActivity injectZhuantiDetailBTemplateActivity(ZhuantiDetailBTemplateActivity instance) {
    // The B template goes through the same base-class injector as A and C, so all three get the
    // same kind of presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getZhuantiDetailPresenter());
    return instance;
  }

  private ZhuantiDetailATemplateActivity injectZhuantiDetailATemplateActivity(ZhuantiDetailATemplateActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getZhuantiDetailPresenter());
    return instance;
  }

  private ZhuantiDetailCTemplateActivity injectZhuantiDetailCTemplateActivity(ZhuantiDetailCTemplateActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getZhuantiDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private NewZhuantiDetailModule newZhuantiDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newZhuantiDetailModule(NewZhuantiDetailModule newZhuantiDetailModule) {
      // A null module is rejected here with NullPointerException instead of waiting for build().
      this.newZhuantiDetailModule = Preconditions.checkNotNull(newZhuantiDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewZhuantiDetailComponent build() {
      // If either setter was skipped, build() throws IllegalStateException naming the missing
      // class; calling build() twice yields two components that share one module and one app
      // component.
      Preconditions.checkBuilderRequirement(newZhuantiDetailModule, NewZhuantiDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewZhuantiDetailComponent(newZhuantiDetailModule, appComponent);
    }
  }
}
