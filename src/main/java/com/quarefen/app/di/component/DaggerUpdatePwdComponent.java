/*
 * Wires an UpdatePwdPresenter into an UpdatePwdActivity. Builder collects an UpdatePwdModule and
 * an AppComponent, and build refuses to continue until both are set. Each inject then makes a
 * model from the module and the AppComponent's API service, takes the view from the module, and
 * stores the new presenter on the activity through the base activity's members injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.UpdatePwdModule;
import com.quarefen.app.di.module.UpdatePwdModule_PrivodeModelFactory;
import com.quarefen.app.di.module.UpdatePwdModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.UpdatePwdContract;
import com.quarefen.app.presenter.me.UpdatePwdPresenter;
import com.quarefen.app.view.login.UpdatePwdActivity;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUpdatePwdComponent implements UpdatePwdComponent {
  private final UpdatePwdModule updatePwdModule;

  // Kept only to reach getApiService, which is called once per model.
  private final AppComponent appComponent;

  private DaggerUpdatePwdComponent(UpdatePwdModule updatePwdModuleParam,
      AppComponent appComponentParam) {
    this.updatePwdModule = updatePwdModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UpdatePwdContract.IUpdatePwdModel iUpdatePwdModel() {
    // Throws NullPointerException when getApiService returns null, stopping injection before a
    // presenter exists.
    return UpdatePwdModule_PrivodeModelFactory.privodeModel(updatePwdModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private UpdatePwdPresenter updatePwdPresenter() {
    // The model comes first, then the view, so the argument order decides which factory runs first
    // if either fails.
    return new UpdatePwdPresenter(iUpdatePwdModel(), UpdatePwdModule_ProvideViewFactory.provideView(updatePwdModule));
  }

  @Override
  public void inject(UpdatePwdActivity activity) {
    injectUpdatePwdActivity(activity);
  }

  private UpdatePwdActivity injectUpdatePwdActivity(UpdatePwdActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, updatePwdPresenter());
    return instance;
  }

  public static final class Builder {
    private UpdatePwdModule updatePwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder updatePwdModule(UpdatePwdModule updatePwdModule) {
      this.updatePwdModule = Preconditions.checkNotNull(updatePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UpdatePwdComponent build() {
      // Missing parts throw IllegalStateException, with the module checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(updatePwdModule, UpdatePwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpdatePwdComponent(updatePwdModule, appComponent);
    }
  }
}
