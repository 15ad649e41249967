/*
 * Provides a PointPresenter to MyPointsDetailActivity and PointsCenterActivity. The Builder holds
 * a PointModule and an AppComponent until build() confirms both are present and creates the
 * component. On each inject call the component requests a model from the module's factory using
 * the app component's API service, joins it with the module's view in a new presenter, and sets
 * that presenter on the activity through the base activity injector. The two screens never share a
 * presenter instance.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.PointModule;
import com.quarefen.app.di.module.PointModule_PrivodeModelFactory;
import com.quarefen.app.di.module.PointModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.PointContract;
import com.quarefen.app.presenter.me.PointPresenter;
import com.quarefen.app.view.me.MyPointsDetailActivity;
import com.quarefen.app.view.me.PointsCenterActivity;

import dagger.internal.Preconditions;

public final class DaggerPointComponent implements PointComponent {
  private final AppComponent appComponent;

  /**
   * Passed to both the model factory and the view factory each time a presenter is built.
   */
  private final PointModule pointModule;

  private DaggerPointComponent(PointModule pointModuleParam, AppComponent appComponentParam) {
    this.pointModule = pointModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private PointContract.IPointModel getIPointModel() {
    // checkNotNullFromComponent makes a null API service fail here with NullPointerException.
    return PointModule_PrivodeModelFactory.privodeModel(pointModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PointPresenter getPointPresenter() {
    // No caching: every call yields a new model and a new presenter.
    return new PointPresenter(getIPointModel(), PointModule_ProvideViewFactory.provideView(pointModule));
  }

  @Override
  public void inject(MyPointsDetailActivity activity) {
    injectMyPointsDetailActivity(activity);
  }

  @Override
  public void inject(PointsCenterActivity activity) {
    injectPointsCenterActivity(activity);
  }

  private MyPointsDetailActivity injectMyPointsDetailActivity(MyPointsDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getPointPresenter());
    return instance;
  }

  private PointsCenterActivity injectPointsCenterActivity(PointsCenterActivity instance) {
    // PointsCenterActivity follows the same path as the points detail screen.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getPointPresenter());
    return instance;
  }

  public static final class Builder {
    private PointModule pointModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pointModule(PointModule pointModule) {
      // Null is rejected immediately with NullPointerException.
      this.pointModule = Preconditions.checkNotNull(pointModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PointComponent build() {
      // Without both setters, build() throws IllegalStateException; repeated build() calls give
      // components sharing the same module and app component.
      Preconditions.checkBuilderRequirement(pointModule, PointModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPointComponent(pointModule, appComponent);
    }
  }
}
