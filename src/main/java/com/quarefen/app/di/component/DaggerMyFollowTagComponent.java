/*
 * Supplies MyFollowTagsFragment with a MyFollowTagPresenter. A Builder takes a MyFollowTagModule
 * and an AppComponent, and the private constructor runs initialize to chain providers: the
 * AppComponent's ServiceApi feeds the module's model factory, the module's view factory runs next
 * to it, and MyFollowTagPresenter_Factory combines the two. inject() then applies a base-fragment
 * members injector built on the presenter provider.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MyFollowTagModule;
import com.quarefen.app.di.module.MyFollowTagModule_ProvideModelFactory;
import com.quarefen.app.di.module.MyFollowTagModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.MyFollowTagsContract;
import com.quarefen.app.presenter.me.MyFollowTagPresenter;
import com.quarefen.app.presenter.me.MyFollowTagPresenter_Factory;
import com.quarefen.app.view.me.fragment.MyFollowTagsFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMyFollowTagComponent implements MyFollowTagComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<MyFollowTagsContract.IMyFollowTagsModel> provideModelProvider;

  private Provider<MyFollowTagsContract.IMyFollowTagsView> provideViewProvider;

  private Provider<MyFollowTagPresenter> myFollowTagPresenterProvider;

  private MembersInjector<NewBaseFragment<MyFollowTagPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<MyFollowTagsFragment> myFollowTagsFragmentMembersInjector;

  private DaggerMyFollowTagComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is copied from the builder into this factory, and each get() asks it for
    // the service. A null answer throws NullPointerException when the model is requested, not at
    // build().
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            if (apiService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    // Takes the module and the service provider already assigned above; these assignments must
    // stay in dependency order or a null provider would be passed in.
    this.provideModelProvider =
        MyFollowTagModule_ProvideModelFactory.create(
            builder.myFollowTagModule, getApiServiceProvider);

    this.provideViewProvider = MyFollowTagModule_ProvideViewFactory.create(builder.myFollowTagModule);

    // The noOp injector means the presenter is formed only from the model and view providers, with
    // no field injection of its own.
    this.myFollowTagPresenterProvider =
        MyFollowTagPresenter_Factory.create(
            MembersInjectors.<MyFollowTagPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            myFollowTagPresenterProvider);

    // Delegates to NewBaseFragment's injector, so injecting MyFollowTagsFragment fills only the
    // members that injector sets from myFollowTagPresenterProvider.
    this.myFollowTagsFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(MyFollowTagsFragment fragment) {
    myFollowTagsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyFollowTagModule myFollowTagModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for whichever of the two is missing, checking myFollowTagModule
     * first.
     */
    public MyFollowTagComponent build() {
      if (myFollowTagModule == null) {
        throw new IllegalStateException("myFollowTagModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyFollowTagComponent(this);
    }

    /**
     * Null is refused with NullPointerException, so a non-null module is stored before build()
     * checks it.
     */
    public Builder myFollowTagModule(MyFollowTagModule myFollowTagModule) {
      if (myFollowTagModule == null) {
        throw new NullPointerException("myFollowTagModule");
      }
      this.myFollowTagModule = myFollowTagModule;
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
