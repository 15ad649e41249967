/*
 * Gives VerifyCodeActivity its presenter through Dagger. The Builder gathers a VerifyCodeModule
 * and an AppComponent, and build checks both before storing them in the component. On inject, the
 * module makes the model from the AppComponent's API service and supplies the view. The two go
 * into a new VerifyCodePresenter, which is handed to the activity. Nothing is cached, so every
 * inject call makes a fresh model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.VerifyCodeModule;
import com.quarefen.app.di.module.VerifyCodeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.VerifyCodeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.VerifyCodeContract;
import com.quarefen.app.presenter.me.VerifyCodePresenter;
import com.quarefen.app.view.login.VerifyCodeActivity;

import dagger.internal.Preconditions;

public final class DaggerVerifyCodeComponent implements VerifyCodeComponent {
  private final VerifyCodeModule verifyCodeModule;

  private final AppComponent appComponent;

  private DaggerVerifyCodeComponent(VerifyCodeModule verifyCodeModuleParam, AppComponent appComponentParam) {
    this.verifyCodeModule = verifyCodeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VerifyCodeActivity activity) {
    injectVerifyCodeActivity(activity);
  }

  private VerifyCodeContract.IVerifyCodeModel iVerifyCodeModel() {
    // checkNotNullFromComponent throws a NullPointerException if getApiService returns null, so
    // that failure shows up here before the model is made.
    return VerifyCodeModule_PrivodeModelFactory.privodeModel(verifyCodeModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private VerifyCodePresenter verifyCodePresenter() {
    return new VerifyCodePresenter(iVerifyCodeModel(),
        VerifyCodeModule_ProvideViewFactory.provideView(verifyCodeModule));
  }

  private VerifyCodeActivity injectVerifyCodeActivity(VerifyCodeActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, verifyCodePresenter());
    return instance;
  }

  public static final class Builder {
    private VerifyCodeModule verifyCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder verifyCodeModule(VerifyCodeModule verifyCodeModule) {
      // Null is refused right away with a NullPointerException, and a second call replaces the
      // stored module.
      this.verifyCodeModule = Preconditions.checkNotNull(verifyCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VerifyCodeComponent build() {
      // If either setter was never called, build throws an IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(verifyCodeModule, VerifyCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVerifyCodeComponent(verifyCodeModule, appComponent);
    }
  }
}
