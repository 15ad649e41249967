/*
 * Supplies PlateListFragment with a NotionModulePresenter through Dagger providers. The Builder
 * collects a NotionDataModule and an AppComponent, and build() checks both before handing itself
 * to the private constructor. initialize() chains providers: the AppComponent's ServiceApi feeds
 * the module's model factory, the model and view providers feed the presenter factory, and that
 * feeds the NewBaseFragment injector that inject() calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NotionDataModule;
import com.quarefen.app.di.module.NotionDataModule_ProvideModelFactory;
import com.quarefen.app.di.module.NotionDataModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.NotionModuleContract;
import com.quarefen.app.presenter.quotes.NotionModulePresenter;
import com.quarefen.app.presenter.quotes.NotionModulePresenter_Factory;
import com.quarefen.app.view.quotes.fragment.PlateListFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerNotionModuleComponent implements NotionModuleComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<NotionModuleContract.InotionModuleModel> provideModelProvider;

  private Provider<NotionModuleContract.InotionModuleView> provideViewProvider;

  private Provider<NotionModulePresenter> notionModulePresenterProvider;

  private MembersInjector<NewBaseFragment<NotionModulePresenter>> newBaseFragmentMembersInjector;

  private MembersInjector<PlateListFragment> plateListFragmentMembersInjector;

  private DaggerNotionModuleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each provider below is made from the fields assigned above it, and the create calls read
    // those fields at call time, so moving a line ahead of its inputs would pass null.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // The AppComponent is copied from the builder once, when this factory is made, so a
          // later setter call on the same builder does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null ServiceApi is caught here, on each get() rather than in build(), so the
            // failure shows up only when a model is first requested.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideModelProvider =
        NotionDataModule_ProvideModelFactory.create(
            builder.notionDataModule, getApiServiceProvider);

    this.provideViewProvider =
        NotionDataModule_ProvideViewFactory.create(builder.notionDataModule);

    // The presenter is built from the model and view providers; the no-op injector sets no further
    // fields on it.
    this.notionModulePresenterProvider =
        NotionModulePresenter_Factory.create(
            MembersInjectors.noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            notionModulePresenterProvider);

    // PlateListFragment is served by the NewBaseFragment injector, so inject() sets exactly the
    // members that injector covers.
    this.plateListFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(PlateListFragment plateListFragment) {
    plateListFragmentMembersInjector.injectMembers(plateListFragment);
  }

  public static final class Builder {
    private NotionDataModule notionDataModule;

    private AppComponent appComponent;

    private Builder() {}

    public NotionModuleComponent build() {
      // Both inputs are required; a missing one fails here with IllegalStateException instead of
      // as a null deep inside initialize().
      if (notionDataModule == null) {
        throw new IllegalStateException("notionDataModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerNotionModuleComponent(this);
    }

    public Builder notionDataModule(NotionDataModule notionDataModule) {
      // Null is rejected at once, and calling the setter again replaces the earlier module.
      if (notionDataModule == null) {
        throw new NullPointerException("notionDataModule");
      }
      this.notionDataModule = notionDataModule;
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
