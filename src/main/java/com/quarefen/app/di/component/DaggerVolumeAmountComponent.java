/*
 * Equips a VolumeAmountFragment with a VolumeAmountPresenter. The Builder takes a
 * VolumeAmountModule and the parent AppComponent, both mandatory. initialize then chains providers
 * so that a presenter request asks the module for a view and for a model, and the model asks the
 * parent for a ServiceApi. The chain ends in a NewBaseFragment members injector that inject
 * applies to one fragment. With no caching wrapper on these providers, each injection repeats the
 * requests.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.VolumeAmountModule;
import com.quarefen.app.di.module.VolumeAmountModule_ProvideModelFactory;
import com.quarefen.app.di.module.VolumeAmountModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.VolumeAmountContract;
import com.quarefen.app.presenter.quotes.VolumeAmountPresenter;
import com.quarefen.app.presenter.quotes.VolumeAmountPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.VolumeAmountFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems"})
public final class DaggerVolumeAmountComponent implements VolumeAmountComponent {
  // Turns the parent component's ServiceApi accessor into a lazily called Provider for the model
  // factory.
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<VolumeAmountContract.IVolumeAmountModel> provideModelProvider;

  private Provider<VolumeAmountContract.IVolumeAmountView> provideViewProvider;

  private Provider<VolumeAmountPresenter> volumeAmountPresenterProvider;

  private MembersInjector<NewBaseFragment<VolumeAmountPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<VolumeAmountFragment> volumeAmountFragmentMembersInjector;

  private DaggerVolumeAmountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Ordering is required because each create call records the provider field as it stands. Using a
  // field before it is assigned would record null.
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // Fixed at construction from the builder, so this component is unaffected if the builder
          // later receives a different parent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // Null from the parent is not allowed through. The exception is thrown only when a
            // model is requested.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.provideModelProvider =
        VolumeAmountModule_ProvideModelFactory.create(builder.volumeAmountModule, getApiServiceProvider);

    this.provideViewProvider = VolumeAmountModule_ProvideViewFactory.create(builder.volumeAmountModule);

    // The no-op injector passed here means no member injection runs on the presenter after the
    // model and view are supplied.
    this.volumeAmountPresenterProvider =
        VolumeAmountPresenter_Factory.create(
            MembersInjectors.noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            volumeAmountPresenterProvider);

    // The base fragment injector serves VolumeAmountFragment. This is valid only because that
    // fragment is a NewBaseFragment<VolumeAmountPresenter>, and no fragment-specific members are
    // set.
    this.volumeAmountFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(VolumeAmountFragment fragment) {
    // Requests one presenter through the provider chain and hands it to the base fragment
    // injector.
    volumeAmountFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private VolumeAmountModule volumeAmountModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both parts. The module is checked first, and IllegalStateException names whichever
     * is missing.
     */
    public VolumeAmountComponent build() {
      if (volumeAmountModule == null) {
        throw new IllegalStateException("volumeAmountModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerVolumeAmountComponent(this);
    }

    /**
     * Rejects null with NullPointerException, stores the module and returns the builder. A
     * repeated call replaces the earlier value.
     */
    public Builder volumeAmountModule(VolumeAmountModule volumeAmountModule) {
      if (volumeAmountModule == null) {
        throw new NullPointerException("volumeAmountModule");
      }
      this.volumeAmountModule = volumeAmountModule;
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
