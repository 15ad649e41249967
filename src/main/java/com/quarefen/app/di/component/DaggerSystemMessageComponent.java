/*
 * Creates a SystemMessagePresenter for a SystemMessageActivity. The Builder must receive a
 * SystemMessageModule and an AppComponent before build. Inject then gets a model from the module's
 * privodeModel factory, using the AppComponent's API service, pairs it with the module's view, and
 * stores the presenter on the activity through the base activity's members injector. Each inject
 * call repeats this from scratch.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.SystemMessageModule;
import com.quarefen.app.di.module.SystemMessageModule_PrivodeModelFactory;
import com.quarefen.app.di.module.SystemMessageModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.SystemMessagePresenter;
import com.quarefen.app.presenter.contract.SystemMessageContract;
import com.quarefen.app.view.circle.SystemMessageActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSystemMessageComponent implements SystemMessageComponent {
  // Held for the component's lifetime and used for both the model and the view on every inject.
  private final SystemMessageModule systemMessageModule;

  private final AppComponent appComponent;

  private DaggerSystemMessageComponent(SystemMessageModule systemMessageModuleParam,
      AppComponent appComponentParam) {
    this.systemMessageModule = systemMessageModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SystemMessageContract.ISystemMessageModel iSystemMessageModel() {
    // getApiService is called again for each model, and a null result throws NullPointerException
    // from checkNotNullFromComponent.
    return SystemMessageModule_PrivodeModelFactory.privodeModel(systemMessageModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private SystemMessagePresenter systemMessagePresenter() {
    return new SystemMessagePresenter(iSystemMessageModel(), SystemMessageModule_ProvideViewFactory.provideView(systemMessageModule));
  }

  @Override
  public void inject(SystemMessageActivity activity) {
    injectSystemMessageActivity(activity);
  }

  private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    // The presenter is fully built before it is stored, so a failure in the model or view
    // factories leaves the activity without one from this call.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, systemMessagePresenter());
    return instance;
  }

  public static final class Builder {
    private SystemMessageModule systemMessageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder systemMessageModule(SystemMessageModule systemMessageModule) {
      this.systemMessageModule = Preconditions.checkNotNull(systemMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SystemMessageComponent build() {
      // Build fails with IllegalStateException if a setter was skipped, and the two parts may be
      // set in either order.
      Preconditions.checkBuilderRequirement(systemMessageModule, SystemMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSystemMessageComponent(systemMessageModule, appComponent);
    }
  }
}
