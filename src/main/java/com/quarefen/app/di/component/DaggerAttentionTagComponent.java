/*
 * Implements AttentionTagComponent by wiring a chain of providers once, when the component is
 * built, and reusing it on every inject call. The Builder collects an AttentionTagModule and an
 * AppComponent, and the private constructor hands it to initialize. initialize turns the
 * AppComponent's ServiceApi into a provider and feeds it, with the module, to the model factory.
 * It then pairs the model with the module's view provider to produce AttentionTagPresenter
 * instances and passes that provider to the NewBaseFragment injector, which inject uses for the
 * fragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.AttentionTagModule;
import com.quarefen.app.di.module.AttentionTagModule_ProvideModelFactory;
import com.quarefen.app.di.module.AttentionTagModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AttentionTagContract;
import com.quarefen.app.presenter.home.AttentionTagPresenter;
import com.quarefen.app.presenter.home.AttentionTagPresenter_Factory;
import com.quarefen.app.view.main.TagAttentionFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerAttentionTagComponent implements AttentionTagComponent {
  /**
   * Adapts AppComponent.getApiService to a Provider so the model factory can ask for the
   * ServiceApi when it needs it.
   */
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<AttentionTagContract.IAttentionTagModel> provideModelProvider;

  private Provider<AttentionTagContract.IAttentionTagView> provideViewProvider;

  private Provider<AttentionTagPresenter> attentionTagPresenterProvider;

  private MembersInjector<NewBaseFragment<AttentionTagPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<TagAttentionFragment> tagAttentionFragmentMembersInjector;

  private DaggerAttentionTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is passed to the next factory right after it is created, so
   * moving a line above its dependency would pass a still-null field down the chain.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Copies the AppComponent reference when initialize runs, so calling the Builder's
          // setters after build does not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            // Asks AppComponent again on every get with no caching here, so any reuse of one
            // ServiceApi instance is up to AppComponent.
            ServiceApi apiService = appComponent.getApiService();
            // A null ServiceApi fails at lookup time with a NullPointerException instead of
            // reaching the model factory.
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        AttentionTagModule_ProvideModelFactory.create(
            builder.attentionTagModule, getApiServiceProvider);

    this.provideViewProvider =
        AttentionTagModule_ProvideViewFactory.create(builder.attentionTagModule);

    // Presenters come from the model provider, which depends on the module and ServiceApi, and the
    // view provider, which depends only on the module.
    this.attentionTagPresenterProvider =
        AttentionTagPresenter_Factory.create(
            provideModelProvider,
            provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            attentionTagPresenterProvider);

    // The method reference captures the base-fragment injector now; for it to compile,
    // TagAttentionFragment must be a NewBaseFragment<AttentionTagPresenter>, and it is injected
    // through that base type.
    this.tagAttentionFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  /**
   * Delegates to the injector chain built once in initialize, so repeated calls reuse the same
   * providers.
   */
  @Override
  public void inject(TagAttentionFragment fragment) {
    tagAttentionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once with a NullPointerException, and build reports any input never set
   * with an IllegalStateException. A setter called twice keeps the later value, and each build
   * call returns a separate component sharing the same module and AppComponent.
   */
  public static final class Builder {
    private AttentionTagModule attentionTagModule;

    private AppComponent appComponent;

    private Builder() {}

    public AttentionTagComponent build() {
      // The module is checked first, so when neither input is set the message names
      // attentionTagModule.
      if (attentionTagModule == null) {
        throw new IllegalStateException("attentionTagModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAttentionTagComponent(this);
    }

    public Builder attentionTagModule(AttentionTagModule attentionTagModule) {
      if (attentionTagModule == null) {
        throw new NullPointerException("attentionTagModule");
      }
      this.attentionTagModule = attentionTagModule;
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
