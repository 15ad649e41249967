/*
 * Implements ActivitiesComponent for MyActivitiesActivity. A Builder gathers the ActivitiesModule
 * and AppComponent, and build refuses to run until both are set. On inject, a model is created
 * from the module plus AppComponent's ServiceApi and combined with the module's view into a new
 * ActivitiesPresenter. That presenter is then set on the activity, and no instance survives from
 * one inject call to the next.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ActivitiesModule;
import com.quarefen.app.di.module.ActivitiesModule_PrivodeModelFactory;
import com.quarefen.app.di.module.ActivitiesModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ActivitiesContract;
import com.quarefen.app.presenter.me.ActivitiesPresenter;
import com.quarefen.app.view.me.MyActivitiesActivity;

import dagger.internal.Preconditions;

public final class DaggerActivitiesComponent implements ActivitiesComponent {
  private final ActivitiesModule activitiesModule;

  private final AppComponent appComponent;

  private DaggerActivitiesComponent(ActivitiesModule activitiesModuleParam,
      AppComponent appComponentParam) {
    this.activitiesModule = activitiesModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ActivitiesContract.IActivitiesModel iActivitiesModel() {
    // checkNotNullFromComponent turns a null ServiceApi from AppComponent into a
    // NullPointerException before the model is built.
    return ActivitiesModule_PrivodeModelFactory.privodeModel(activitiesModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ActivitiesPresenter activitiesPresenter() {
    return new ActivitiesPresenter(iActivitiesModel(), ActivitiesModule_ProvideViewFactory.provideView(activitiesModule));
  }

  @Override
  public void inject(MyActivitiesActivity activity) {
    injectMyActivitiesActivity(activity);
  }

  private MyActivitiesActivity injectMyActivitiesActivity(MyActivitiesActivity instance) {
    // The presenter is stored via the base activity's member injector, and each inject call
    // supplies a brand-new one.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, activitiesPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivitiesModule activitiesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activitiesModule(ActivitiesModule activitiesModuleParam) {
      // Null arguments throw a NullPointerException here, so the later build check only has to
      // catch unset fields.
      this.activitiesModule = Preconditions.checkNotNull(activitiesModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ActivitiesComponent build() {
      // Either missing dependency makes build throw IllegalStateException, naming the absent
      // class.
      Preconditions.checkBuilderRequirement(activitiesModule, ActivitiesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivitiesComponent(activitiesModule, appComponent);
    }
  }
}
