/*
 * Implements AuthorColumnComponent by building a provider chain once in initialize and replaying
 * it on each inject call. The Builder must receive an AuthorColumnModule and an AppComponent
 * before build. The chain runs as follows: AppComponent's ServiceApi, then the module's model
 * factory, then, together with the module's view provider, the AuthorColumnPresenter factory, and
 * finally the NewBaseActivity injector. inject hands the activity to that last injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.AuthorColumnModule;
import com.quarefen.app.di.module.AuthorColumnModule_ProvideModelFactory;
import com.quarefen.app.di.module.AuthorColumnModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.article.AuthorColumnPresenter;
import com.quarefen.app.presenter.article.AuthorColumnPresenter_Factory;
import com.quarefen.app.presenter.contract.AuthorColumnContract;
import com.quarefen.app.view.article.AuthorColumnActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAuthorColumnComponent implements AuthorColumnComponent {
  /**
   * Wraps AppComponent.getApiService as a Provider so the model factory can request the ServiceApi
   * on demand.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<AuthorColumnContract.IAuthorColumnModel> provideModelProvider;

  private Provider<AuthorColumnContract.IAuthorColumnView> provideViewProvider;

  private Provider<AuthorColumnPresenter> authorColumnPresenterProvider;

  private MembersInjector<NewBaseActivity<AuthorColumnPresenter>>
      newBaseActivityMembersInjector;

  private MembersInjector<AuthorColumnActivity> authorColumnActivityMembersInjector;

  private DaggerAuthorColumnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set by earlier lines, so the order from ServiceApi to activity
   * injector must be kept; reordering would pass a null provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Captured when initialize runs, so Builder changes made after build have no effect on
          // this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            // Called on every get with nothing cached here, so whether the same ServiceApi comes
            // back is decided by AppComponent.
            ServiceApi apiService = appComponent.getApiService();
            // A null ServiceApi fails here with a NullPointerException rather than being handed to
            // the model factory.
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        AuthorColumnModule_ProvideModelFactory.create(
            builder.authorColumnModule, getApiServiceProvider);

    this.provideViewProvider =
        AuthorColumnModule_ProvideViewFactory.create(builder.authorColumnModule);

    // MembersInjectors.noOp does nothing, so a new presenter gets no field injection after
    // construction and only receives the model and view providers.
    this.authorColumnPresenterProvider =
        AuthorColumnPresenter_Factory.create(
            MembersInjectors.<AuthorColumnPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            authorColumnPresenterProvider);

    // Compiling this method reference requires AuthorColumnActivity to be a
    // NewBaseActivity<AuthorColumnPresenter>, and the activity is injected only through that base
    // type's injector.
    this.authorColumnActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  /**
   * Reuses the injector chain from initialize, so every call goes through the same providers.
   */
  @Override
  public void inject(AuthorColumnActivity activity) {
    authorColumnActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are required: a null passed to a setter throws a NullPointerException at once, and
   * a missing input throws an IllegalStateException at build. Repeated build calls yield separate
   * components that share the same module and AppComponent.
   */
  public static final class Builder {
    private AuthorColumnModule authorColumnModule;

    private AppComponent appComponent;

    private Builder() {}

    public AuthorColumnComponent build() {
      // The module is tested before appComponent, so with both unset the error names
      // authorColumnModule.
      if (authorColumnModule == null) {
        throw new IllegalStateException("authorColumnModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAuthorColumnComponent(this);
    }

    public Builder authorColumnModule(AuthorColumnModule authorColumnModule) {
      if (authorColumnModule == null) {
        throw new NullPointerException("authorColumnModule");
      }
      this.authorColumnModule = authorColumnModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
