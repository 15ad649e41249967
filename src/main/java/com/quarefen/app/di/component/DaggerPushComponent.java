/*
 * Hands each of the two push-manager activities a new PushPresenter. The Builder collects a
 * PushModule and an AppComponent, and build() checks both and keeps them in final fields. Every
 * inject call then makes a model from the module plus the app component's API service, and a view
 * from the module. Finally it sets the presenter on the activity through
 * NewBaseActivity_MembersInjector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.PushModule;
import com.quarefen.app.di.module.PushModule_ProvideModelFactory;
import com.quarefen.app.di.module.PushModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.PushContract;
import com.quarefen.app.presenter.me.PushPresenter;
import com.quarefen.app.view.me.AuthorPushManagerActivity;
import com.quarefen.app.view.me.PushManagerActivity;

import dagger.internal.Preconditions;

public final class DaggerPushComponent implements PushComponent {
  private final PushModule pushModule;

  private final AppComponent appComponent;

  private DaggerPushComponent(PushModule pushModuleParam, AppComponent appComponentParam) {
    this.pushModule = pushModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private PushContract.IPushModel iPushModel() {
    // The API service is fetched through appComponent on every call, and checkNotNullFromComponent
    // throws NullPointerException if it comes back null.
    return PushModule_ProvideModelFactory.provideModel(pushModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PushPresenter pushPresenter() {
    return new PushPresenter(iPushModel(), PushModule_ProvideViewFactory.provideView(pushModule));
  }

  @Override
  public void inject(AuthorPushManagerActivity activity) {
    injectAuthorPushManagerActivity(activity);
  }

  @Override
  public void inject(PushManagerActivity activity) {
    injectPushManagerActivity(activity);
  }

  private AuthorPushManagerActivity injectAuthorPushManagerActivity(AuthorPushManagerActivity instance) {
    // Returns the same instance it was given, with only mPresenter replaced; the public inject
    // method ignores this return value.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, pushPresenter());
    return instance;
  }

  private PushManagerActivity injectPushManagerActivity(PushManagerActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, pushPresenter());
    return instance;
  }

  public static final class Builder {
    private PushModule pushModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pushModule(PushModule pushModule) {
      // Null is rejected at once with NullPointerException; calling the setter again replaces the
      // stored module.
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PushComponent build() {
      Preconditions.checkBuilderRequirement(pushModule, PushModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPushComponent(pushModule, appComponent);
    }
  }
}
