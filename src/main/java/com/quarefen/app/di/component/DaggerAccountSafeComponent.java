/*
 * Implements AccountSafeComponent. A Builder collects an AccountSafeModule and an AppComponent. On
 * each inject call, the component builds an AccountSafePresenter from two parts: the module's
 * model, which is fed AppComponent's ServiceApi, and the module's view. It then places that
 * presenter on the activity. Nothing is cached, so every inject call creates a fresh model and
 * presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.AccountSafeModule;
import com.quarefen.app.di.module.AccountSafeModule_PrivodeModelFactory;
import com.quarefen.app.di.module.AccountSafeModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.AccountSafeContract;
import com.quarefen.app.presenter.me.AccountSafePresenter;
import com.quarefen.app.view.login.AccountSafeActivity;

import dagger.internal.Preconditions;

public final class DaggerAccountSafeComponent implements AccountSafeComponent {
  private final AccountSafeModule accountSafeModule;

  private final AppComponent appComponent;

  private DaggerAccountSafeComponent(AccountSafeModule accountSafeModuleParam,
      AppComponent appComponentParam) {
    this.accountSafeModule = accountSafeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountSafeContract.IAccountSafeModel iAccountSafeModel() {
    // Throws a NullPointerException if AppComponent returns a null ServiceApi, instead of passing
    // null into the model.
    return AccountSafeModule_PrivodeModelFactory.privodeModel(accountSafeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AccountSafePresenter accountSafePresenter() {
    return new AccountSafePresenter(iAccountSafeModel(), AccountSafeModule_ProvideViewFactory.provideView(accountSafeModule));
  }

  @Override
  public void inject(AccountSafeActivity activity) {
    injectAccountSafeActivity(activity);
  }

  private AccountSafeActivity injectAccountSafeActivity(AccountSafeActivity instance) {
    // The presenter reaches the activity through the base activity's member injector, so injecting
    // the same activity twice assigns a second, separate presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, accountSafePresenter());
    return instance;
  }

  public static final class Builder {
    private AccountSafeModule accountSafeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountSafeModule(AccountSafeModule accountSafeModuleParam) {
      // Null is rejected here with a NullPointerException, so a stored field is never null when
      // build checks it.
      this.accountSafeModule = Preconditions.checkNotNull(accountSafeModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public AccountSafeComponent build() {
      // Both setters are mandatory; build throws IllegalStateException if either the module or the
      // AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(accountSafeModule, AccountSafeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountSafeComponent(accountSafeModule, appComponent);
    }
  }
}
