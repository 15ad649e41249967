/*
 * Connects a LiveBroadcastActivity to a LiveBroadcastPresenter. The builder collects a
 * LiveBroadcastModule and an AppComponent, and build() checks that both were supplied. Each
 * inject() call then assembles a new presenter from two parts: a model, made from the module and
 * the API service that the AppComponent holds, and a view taken from the module. The API service
 * is read at injection time, not at build time. The AppComponent therefore has to return a
 * non-null service whenever inject runs. Nothing is cached between injections.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.LiveBroadcastModule;
import com.quarefen.app.di.module.LiveBroadcastModule_PrivodeModelFactory;
import com.quarefen.app.di.module.LiveBroadcastModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.LiveBroadcastContract;
import com.quarefen.app.presenter.home.LiveBroadcastPresenter;
import com.quarefen.app.view.home.LiveBroadcastActivity;

import dagger.internal.Preconditions;

public final class DaggerLiveBroadcastComponent implements LiveBroadcastComponent {
  private final LiveBroadcastModule liveBroadcastModule;

  private final AppComponent appComponent;

  private DaggerLiveBroadcastComponent(
      LiveBroadcastModule liveBroadcastModuleParam, AppComponent appComponentParam) {
    this.liveBroadcastModule = liveBroadcastModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LiveBroadcastActivity activity) {
    injectLiveBroadcastActivity(activity);
  }

  /**
   * Every call builds a new presenter and hands it to the base-activity member injector. Injecting
   * the same activity twice therefore gives it a second, separate presenter.
   */
  private LiveBroadcastActivity injectLiveBroadcastActivity(LiveBroadcastActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, liveBroadcastPresenter());
    return instance;
  }

  private LiveBroadcastContract.ILiveBroadcastModel iLiveBroadcastModel() {
    // The API service is fetched again on every call. If getApiService() returns null, injection
    // stops with a NullPointerException instead of building a model without a service.
    return LiveBroadcastModule_PrivodeModelFactory.privodeModel(
        liveBroadcastModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private LiveBroadcastPresenter liveBroadcastPresenter() {
    // Java evaluates arguments from left to right. The model, and with it the API service check,
    // is therefore built before the module is asked for the view.
    return new LiveBroadcastPresenter(
        iLiveBroadcastModel(), LiveBroadcastModule_ProvideViewFactory.provideView(liveBroadcastModule));
  }

  public static final class Builder {
    private LiveBroadcastModule liveBroadcastModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder liveBroadcastModule(LiveBroadcastModule liveBroadcastModule) {
      this.liveBroadcastModule = Preconditions.checkNotNull(liveBroadcastModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LiveBroadcastComponent build() {
      // If either part was never set, build() throws an IllegalStateException that names the
      // missing class. The setters already reject null, so these checks only catch a setter that
      // was never called.
      Preconditions.checkBuilderRequirement(liveBroadcastModule, LiveBroadcastModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveBroadcastComponent(liveBroadcastModule, appComponent);
    }
  }
}
