/*
 * Connects WithdrawActivity to a WithdrawPresenter through Dagger. The caller builds the component
 * from a WithdrawModule and the AppComponent, then calls inject. inject asks the module for the
 * model, feeding it the AppComponent's API service, and for the view. It builds the presenter from
 * both and sets it on the activity through NewBaseActivity_MembersInjector. No presenter is kept,
 * so injecting twice gives two separate presenters and models.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.WithdrawModule;
import com.quarefen.app.di.module.WithdrawModule_ProvideModelFactory;
import com.quarefen.app.di.module.WithdrawModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.WithdrawContract;
import com.quarefen.app.presenter.me.WithdrawPresenter;
import com.quarefen.app.view.me.WithdrawActivity;

import dagger.internal.Preconditions;

public final class DaggerWithdrawComponent implements WithdrawComponent {
  private final WithdrawModule withdrawModule;

  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build, after both arguments have passed their checks.
   */
  private DaggerWithdrawComponent(WithdrawModule withdrawModuleParam,
      AppComponent appComponentParam) {
    this.withdrawModule = withdrawModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  private WithdrawContract.IWithdrawModel iWithdrawModel() {
    // checkNotNullFromComponent turns a null API service into a NullPointerException before the
    // module sees it.
    return WithdrawModule_ProvideModelFactory.provideModel(withdrawModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private WithdrawPresenter withdrawPresenter() {
    return new WithdrawPresenter(iWithdrawModel(), WithdrawModule_ProvideViewFactory.provideView(withdrawModule));
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, withdrawPresenter());
    return instance;
  }

  public static final class Builder {
    private WithdrawModule withdrawModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithdrawComponent build() {
      // A setter that was never called leaves its field null, and build then throws an
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(withdrawModule, WithdrawModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawComponent(withdrawModule, appComponent);
    }
  }
}
