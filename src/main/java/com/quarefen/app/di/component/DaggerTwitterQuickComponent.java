/*
 * Supplies a TwitterQuickFragment with its TwitterQuickPresenter. Builder gathers a
 * TwitterQuickModule and the parent AppComponent. initialize links a ServiceApi provider into the
 * module's model factory, joins that with the module's view factory in the presenter factory, and
 * hands the result to the NewBaseFragment members injector. inject is the only entry point and
 * runs this chain for one fragment. Because no provider here is wrapped for caching, every
 * injection asks the factories again.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.TwitterQuickModule;
import com.quarefen.app.di.module.TwitterQuickModule_PrivodeModelFactory;
import com.quarefen.app.di.module.TwitterQuickModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TwitterQuickContract;
import com.quarefen.app.presenter.quick.TwitterQuickPresenter;
import com.quarefen.app.presenter.quick.TwitterQuickPresenter_Factory;
import com.quarefen.app.view.quick.fragment.TwitterQuickFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems"})
public final class DaggerTwitterQuickComponent implements TwitterQuickComponent {
  // Adapter over the parent component, so the ServiceApi is fetched only when the model factory
  // needs it and never during construction.
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<TwitterQuickContract.ITwitterQuickModel> privodeModelProvider;

  private Provider<TwitterQuickContract.ITwitterQuickView> provideViewProvider;

  private Provider<TwitterQuickPresenter> twitterQuickPresenterProvider;

  private MembersInjector<NewBaseFragment<TwitterQuickPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<TwitterQuickFragment> twitterQuickFragmentMembersInjector;

  private DaggerTwitterQuickComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fields are assigned strictly in dependency order. Each factory captures the provider value
  // current at its create call, so an earlier use of a not-yet-assigned field would capture null.
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Copied from the builder at construction, so one builder can go on to build further
          // components without disturbing this one.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // The parent component method is treated as non-null. A null result therefore throws
            // when the model is first requested.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.privodeModelProvider =
        TwitterQuickModule_PrivodeModelFactory.create(
            builder.twitterQuickModule, getApiServiceProvider);

    this.provideViewProvider = TwitterQuickModule_ProvideViewFactory.create(builder.twitterQuickModule);

    // The leading no-op injector means no field or method injection runs on the presenter once its
    // constructor has received the model and view.
    this.twitterQuickPresenterProvider =
        TwitterQuickPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            twitterQuickPresenterProvider);

    // Narrows the generic fragment injector to TwitterQuickFragment. It is legal only because
    // TwitterQuickFragment extends NewBaseFragment<TwitterQuickPresenter>, and no
    // fragment-specific members are injected.
    this.twitterQuickFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(TwitterQuickFragment fragment) {
    // The fragment must be a live object. Passing null is left to the base injector to handle.
    twitterQuickFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TwitterQuickModule twitterQuickModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both a module and a parent component are required. The one checked first is the one named in
     * the IllegalStateException.
     */
    public TwitterQuickComponent build() {
      if (twitterQuickModule == null) {
        throw new IllegalStateException("twitterQuickModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerTwitterQuickComponent(this);
    }

    /**
     * Null is rejected immediately. Otherwise the value is stored and the builder returned for
     * chaining, and a later call overwrites it.
     */
    public Builder twitterQuickModule(TwitterQuickModule twitterQuickModule) {
      if (twitterQuickModule == null) {
        throw new NullPointerException("twitterQuickModule");
      }
      this.twitterQuickModule = twitterQuickModule;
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
