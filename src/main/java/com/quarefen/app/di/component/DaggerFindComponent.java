/*
 * Prepares injection for FindFragment: FindModule provides an IFindModel built with a ServiceApi
 * from the parent AppComponent, plus an IFindView. FindPresenter's factory takes both, and its
 * provider backs the NewBaseFragment injector. Everything is linked once in initialize. inject
 * passes the fragment to that injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.FindModule;
import com.quarefen.app.di.module.FindModule_ProvideModelFactory;
import com.quarefen.app.di.module.FindModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.FindContract;
import com.quarefen.app.presenter.find.FindPresenter;
import com.quarefen.app.presenter.find.FindPresenter_Factory;
import com.quarefen.app.view.main.FindFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFindComponent implements FindComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<FindContract.IFindModel> provideModelProvider;

  private Provider<FindContract.IFindView> provideViewProvider;

  private Provider<FindPresenter> findPresenterProvider;

  private MembersInjector<NewBaseFragment<FindPresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<FindFragment> findFragmentMembersInjector;

  private DaggerFindComponent(Builder builder) {
    initialize(builder);
    
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent is captured from the builder into this adapter's final field. The
    // ServiceApi is fetched from it each time get runs.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi surfaces here as a NullPointerException at request time.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // It must follow the adapter assignment, because this call reads getApiServiceProvider.
    this.provideModelProvider =
        FindModule_ProvideModelFactory.create(builder.findModule, getApiServiceProvider);

    this.provideViewProvider = FindModule_ProvideViewFactory.create(builder.findModule);

    // Needs both module providers assigned above. The noOp injector means the presenter gets no
    // injection after construction.
    this.findPresenterProvider =
        FindPresenter_Factory.create(
            MembersInjectors.<FindPresenter>noOp(), provideModelProvider, provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            findPresenterProvider);

    // Reuses the base-fragment injector for FindFragment, which must be usable as
    // NewBaseFragment<FindPresenter> for this reference to compile.
    this.findFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(FindFragment fragment) {
    findFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FindModule findModule;

    private AppComponent appComponent;

    private Builder() {}

    public FindComponent build() {
      // If neither input is set, the error names findModule, because it is checked first.
      if (findModule == null) {
        throw new IllegalStateException("findModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFindComponent(this);
    }

    public Builder findModule(FindModule findModule) {
      // Null fails immediately, and a second call overwrites the stored module.
      if (findModule == null) {
        throw new NullPointerException("findModule");
      }
      this.findModule = findModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null guard applies to the parent component; the last value set is used by build.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
