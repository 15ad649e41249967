/*
 * Injects a DepositWithdrawActivity with a DepositWithdrawPresenter and follows the same provider
 * chain as the fragment components, but targets an activity base class. Builder requires a
 * DepositWithdrawModule and an AppComponent. initialize wraps ServiceApi from AppComponent and
 * passes it to the module's model factory. It then adds the module's view and builds the presenter
 * provider, which the NewBaseActivity injector uses when inject runs.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.DepositWithdrawModule;
import com.quarefen.app.di.module.DepositWithdrawModule_PrivodeModelFactory;
import com.quarefen.app.di.module.DepositWithdrawModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DepositWthdrawContract;
import com.quarefen.app.presenter.quotes.DepositWithdrawPresenter;
import com.quarefen.app.presenter.quotes.DepositWithdrawPresenter_Factory;
import com.quarefen.app.view.quotes.activity.DepositWithdrawActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each of its six provider and injector fields is assigned once, inside initialize.
 */
public final class DaggerDepositWithdrawComponent implements DepositWithdrawComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  /**
   * Depends on getApiServiceProvider, which the module's model factory receives when it is
   * created.
   */
  private Provider<DepositWthdrawContract.IDepositWthdrawModel> privodeModelProvider;

  private Provider<DepositWthdrawContract.IDepositWthdrawView> provideViewProvider;

  private Provider<DepositWithdrawPresenter> depositWithdrawPresenterProvider;

  /**
   * Uses NewBaseActivity instead of NewBaseFragment, so the injected member is the presenter
   * declared on the activity base class.
   */
  private MembersInjector<NewBaseActivity<DepositWithdrawPresenter>>
      newBaseActivityMembersInjector;

  private MembersInjector<DepositWithdrawActivity> depositWithdrawActivityMembersInjector;

  private DaggerDepositWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; both setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the model factory, which takes it as a constructor argument.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null service from AppComponent throws here with the component-contract message
            // instead of reaching the model.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.privodeModelProvider =
        DepositWithdrawModule_PrivodeModelFactory.create(
            builder.depositWithdrawModule, getApiServiceProvider);

    this.provideViewProvider =
        DepositWithdrawModule_ProvideViewFactory.create(builder.depositWithdrawModule);

    // The no-op members injector means the presenter gets no field injection; model and view come
    // through the providers alone.
    this.depositWithdrawPresenterProvider =
        DepositWithdrawPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            depositWithdrawPresenterProvider);

    // Valid because DepositWithdrawActivity is a NewBaseActivity<DepositWithdrawPresenter>; it
    // delegates without adding members.
    this.depositWithdrawActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(DepositWithdrawActivity activity) {
    depositWithdrawActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DepositWithdrawModule depositWithdrawModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a required input is unset; the module is checked before
     * the AppComponent.
     */
    public DepositWithdrawComponent build() {
      if (depositWithdrawModule == null) {
        throw new IllegalStateException("depositWithdrawModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerDepositWithdrawComponent(this);
    }

    public Builder depositWithdrawModule(DepositWithdrawModule depositWithdrawModule) {
      if (depositWithdrawModule == null) {
        throw new NullPointerException("depositWithdrawModule");
      }
      this.depositWithdrawModule = depositWithdrawModule;
      return this;
    }

    /**
     * Null is refused immediately, so the stored AppComponent is always a real instance once set.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
