/*
 * Gives PersonalVerifiedActivity a VerifyPresenter through Dagger. A VerifyModule and the
 * AppComponent must both be handed to the Builder before build. inject then makes the model from
 * the AppComponent's API service, takes the view from the module, joins them in a new presenter
 * and passes it to the activity's injector. Each call builds new objects, since the component
 * keeps only its two constructor arguments.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.VerifyModule;
import com.quarefen.app.di.module.VerifyModule_ProvideModelFactory;
import com.quarefen.app.di.module.VerifyModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.VerifiedContract;
import com.quarefen.app.presenter.me.VerifyPresenter;
import com.quarefen.app.view.me.PersonalVerifiedActivity;

import dagger.internal.Preconditions;

public final class DaggerVerifyComponent implements VerifyComponent {
  private final VerifyModule verifyModule;

  private final AppComponent appComponent;

  private DaggerVerifyComponent(VerifyModule verifyModuleParam, AppComponent appComponentParam) {
    this.verifyModule = verifyModuleParam;
    this.appComponent = appComponentParam;
  }

  /**
   * The constructor is private, so this Builder is the only way to get an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PersonalVerifiedActivity activity) {
    injectPersonalVerifiedActivity(activity);
  }

  private VerifiedContract.IVerifiedModel iVerifiedModel() {
    return VerifyModule_ProvideModelFactory.provideModel(verifyModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private VerifyPresenter verifyPresenter() {
    // The model is made first because Java evaluates arguments left to right, so a null API
    // service fails before the module is asked for the view.
    return new VerifyPresenter(iVerifiedModel(), VerifyModule_ProvideViewFactory.provideView(verifyModule));
  }

  private PersonalVerifiedActivity injectPersonalVerifiedActivity(
      PersonalVerifiedActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, verifyPresenter());
    return instance;
  }

  public static final class Builder {
    private VerifyModule verifyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder verifyModule(VerifyModule verifyModule) {
      this.verifyModule = Preconditions.checkNotNull(verifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VerifyComponent build() {
      Preconditions.checkBuilderRequirement(verifyModule, VerifyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only when both requirement checks above have passed.
      return new DaggerVerifyComponent(verifyModule, appComponent);
    }
  }
}
