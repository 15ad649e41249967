/*
 * Supplies an UpdatePhoneActivity with an UpdatePhonePresenter. Builder takes an UpdatePhoneModule
 * and an AppComponent and checks both in build. Inject asks the module's privodeModel factory for
 * a model built on the AppComponent's API service, takes the view from the module, and stores the
 * presenter on the activity through the base activity's members injector. Nothing is cached
 * between calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.UpdatePhoneModule;
import com.quarefen.app.di.module.UpdatePhoneModule_PrivodeModelFactory;
import com.quarefen.app.di.module.UpdatePhoneModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.UpdatePhoneContract;
import com.quarefen.app.presenter.me.UpdatePhonePresenter;
import com.quarefen.app.view.login.UpdatePhoneActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdatePhoneComponent implements UpdatePhoneComponent {
  private final UpdatePhoneModule updatePhoneModule;

  private final AppComponent appComponent;

  private DaggerUpdatePhoneComponent(UpdatePhoneModule updatePhoneModuleParam,
      AppComponent appComponentParam) {
    this.updatePhoneModule = updatePhoneModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UpdatePhoneContract.IUpdatePhoneModel iUpdatePhoneModel() {
    // The API service is fetched on every model creation and must not be null, or
    // NullPointerException is thrown.
    return UpdatePhoneModule_PrivodeModelFactory.privodeModel(updatePhoneModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private UpdatePhonePresenter updatePhonePresenter() {
    return new UpdatePhonePresenter(iUpdatePhoneModel(), UpdatePhoneModule_ProvideViewFactory.provideView(updatePhoneModule));
  }

  @Override
  public void inject(UpdatePhoneActivity activity) {
    injectUpdatePhoneActivity(activity);
  }

  private UpdatePhoneActivity injectUpdatePhoneActivity(UpdatePhoneActivity instance) {
    // The activity receives a presenter that no other activity shares, since one is made per call.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, updatePhonePresenter());
    return instance;
  }

  public static final class Builder {
    private UpdatePhoneModule updatePhoneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder updatePhoneModule(UpdatePhoneModule updatePhoneModule) {
      // Fails fast with NullPointerException on null rather than at build.
      this.updatePhoneModule = Preconditions.checkNotNull(updatePhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UpdatePhoneComponent build() {
      // Either missing part throws IllegalStateException, so no component exists without both.
      Preconditions.checkBuilderRequirement(updatePhoneModule, UpdatePhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpdatePhoneComponent(updatePhoneModule, appComponent);
    }
  }
}
