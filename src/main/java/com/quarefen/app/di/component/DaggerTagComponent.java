/*
 * Wires a TagDetailActivity to its TagPresenter. The Builder collects a TagModule and an
 * AppComponent, and initialize chains providers from the parent's ServiceApi, through the module's
 * model and view, to the presenter, and then to the NewBaseActivity members injector. Calling
 * inject runs that chain once for the given activity. No caching wrapper is placed over any
 * provider, so each injection goes back to the factories. build refuses to run unless both parts
 * have been supplied.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.TagModule;
import com.quarefen.app.di.module.TagModule_PrivodeModelFactory;
import com.quarefen.app.di.module.TagModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TagContract;
import com.quarefen.app.presenter.home.TagPresenter;
import com.quarefen.app.presenter.home.TagPresenter_Factory;
import com.quarefen.app.view.home.TagDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "NullableProblems"})
public final class DaggerTagComponent implements TagComponent {
  // Turns the parent AppComponent into a Provider. The module's model factory can then ask for the
  // ServiceApi only at the moment a model is built.
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<TagContract.ITagModel> privodeModelProvider;

  private Provider<TagContract.ITagView> provideViewProvider;

  private Provider<TagPresenter> tagPresenterProvider;

  private MembersInjector<NewBaseActivity<TagPresenter>> newBaseActivityMembersInjector;

  private MembersInjector<TagDetailActivity> tagDetailActivityMembersInjector;

  private DaggerTagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of these assignments matters. Each create call receives the current field values, so
  // moving a line above the provider it uses would pass null into that factory.
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          // The parent component is read from the builder once, when this component is
          // constructed. Changing the builder later does not affect this instance.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi apiService = appComponent.getApiService();
            // A null from the parent is caught here, when a model is requested, rather than when
            // the component is built.
            if (apiService == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return apiService;
          }
        };

    this.privodeModelProvider =
        TagModule_PrivodeModelFactory.create(builder.tagModule, getApiServiceProvider);

    this.provideViewProvider = TagModule_ProvideViewFactory.create(builder.tagModule);

    // The no-op members injector means nothing is injected into the presenter after construction.
    // It gets only what its factory takes from the model and view providers.
    this.tagPresenterProvider =
        TagPresenter_Factory.create(
            MembersInjectors.noOp(), privodeModelProvider, provideViewProvider);

    this.newBaseActivityMembersInjector =
        NewBaseActivity_MembersInjector.create(
            tagPresenterProvider);

    // The method reference lets the base-class injector serve TagDetailActivity. This compiles
    // only because TagDetailActivity is a NewBaseActivity<TagPresenter>, and only the members that
    // injector handles are set.
    this.tagDetailActivityMembersInjector =
        newBaseActivityMembersInjector::injectMembers;
  }

  @Override
  public void inject(TagDetailActivity activity) {
    // Each call asks tagPresenterProvider for a presenter. That request reaches the model factory
    // and therefore the parent's ServiceApi.
    tagDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TagModule tagModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A part that was never set is reported here with IllegalStateException. A null passed
     * straight to a setter fails earlier, with NullPointerException.
     */
    public TagComponent build() {
      if (tagModule == null) {
        throw new IllegalStateException("tagModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerTagComponent(this);
    }

    /**
     * Returns this so calls chain, for example builder().tagModule(m).appComponent(c).build().
     * Calling it a second time replaces the earlier module.
     */
    public Builder tagModule(TagModule tagModule) {
      if (tagModule == null) {
        throw new NullPointerException("tagModule");
      }
      this.tagModule = tagModule;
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
