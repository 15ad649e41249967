/*
 * Supplies a DynamicDetailActivity with a DynamicDetailPresenter. The Builder requires a
 * DynamicDetailModule and an AppComponent, and build() fails if either is missing. For every
 * inject call the component asks the module's factory for a model, passing the AppComponent's API
 * service. It builds the presenter from that model and the module's view, then stores it on the
 * activity through NewBaseActivity_MembersInjector. New model and presenter objects are created on
 * each call.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.DynamicDetailModule;
import com.quarefen.app.di.module.DynamicDetailModule_PrivodeModelFactory;
import com.quarefen.app.di.module.DynamicDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.DynamicDetailPresenter;
import com.quarefen.app.presenter.contract.DynamicDetailContract;
import com.quarefen.app.view.circle.DynamicDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerDynamicDetailComponent implements DynamicDetailComponent {
  private final DynamicDetailModule dynamicDetailModule;

  private final AppComponent appComponent;

  private DaggerDynamicDetailComponent(
      DynamicDetailModule dynamicDetailModuleParam,
      AppComponent appComponentParam) {
    this.dynamicDetailModule = dynamicDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null from getApiService() is turned into a NullPointerException here, before privodeModel
   * receives it.
   */
  private DynamicDetailContract.IDynamicDetailModel iDynamicDetailModel() {
    return DynamicDetailModule_PrivodeModelFactory.privodeModel(
        dynamicDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Arguments are evaluated left to right: model first, then the module's view.
   */
  private DynamicDetailPresenter dynamicDetailPresenter() {
    return new DynamicDetailPresenter(
        iDynamicDetailModel(), DynamicDetailModule_ProvideViewFactory.provideView(dynamicDetailModule));
  }

  @Override
  public void inject(DynamicDetailActivity activity) {
    injectDynamicDetailActivity(activity);
  }

  /**
   * Only the presenter member from the base activity is set; the same instance is returned and
   * inject() ignores it.
   */
  private DynamicDetailActivity injectDynamicDetailActivity(DynamicDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, dynamicDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DynamicDetailModule dynamicDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dynamicDetailModule(DynamicDetailModule dynamicDetailModule) {
      this.dynamicDetailModule = Preconditions.checkNotNull(dynamicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset module or AppComponent causes IllegalStateException naming that class; null
     * arguments were already rejected with NullPointerException by the setters.
     */
    public DynamicDetailComponent build() {
      Preconditions.checkBuilderRequirement(dynamicDetailModule, DynamicDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicDetailComponent(dynamicDetailModule, appComponent);
    }
  }
}
