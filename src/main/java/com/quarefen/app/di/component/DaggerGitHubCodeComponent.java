/*
 * Wires WeekGitCodeFragment to a GitHubCodeCommitPresenter: GitHubCodeModule yields an
 * IGitHubCodeModel, created with a ServiceApi from the parent AppComponent, and an
 * IGitHubCodeView. The presenter factory combines them, and its provider drives the
 * NewBaseFragment injector. initialize builds this chain once, when the Builder's build constructs
 * the component. inject only hands the fragment to that base-class injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.GitHubCodeModule;
import com.quarefen.app.di.module.GitHubCodeModule_ProvideModelFactory;
import com.quarefen.app.di.module.GitHubCodeModule_ProvideViewFactory;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GitHubCodeContract;
import com.quarefen.app.presenter.quotes.GitHubCodeCommitPresenter;
import com.quarefen.app.presenter.quotes.GitHubCodeCommitPresenter_Factory;
import com.quarefen.app.view.quotes.fragment.WeekGitCodeFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerGitHubCodeComponent implements GitHubCodeComponent {
  private Provider<ServiceApi> getApiServiceProvider;

  private Provider<GitHubCodeContract.IGitHubCodeModel> provideModelProvider;

  private Provider<GitHubCodeContract.IGitHubCodeView> provideViewProvider;

  private Provider<GitHubCodeCommitPresenter> gitHubCodeCommitPresenterProvider;

  private MembersInjector<NewBaseFragment<GitHubCodeCommitPresenter>>
      newBaseFragmentMembersInjector;

  private MembersInjector<WeekGitCodeFragment> weekGitCodeFragmentMembersInjector;

  private DaggerGitHubCodeComponent(Builder builder) {
    initialize(builder);
    
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Exposes AppComponent.getApiService as a Provider. The AppComponent is frozen from the
    // builder when this adapter is made and is queried on each get.
    this.getApiServiceProvider =
        new Factory<ServiceApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceApi get() {
            ServiceApi provided = appComponent.getApiService();
            // A null return from the parent is not allowed, so it fails here with a
            // NullPointerException instead of reaching the model.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Must follow the adapter assignment, because it reads getApiServiceProvider; swapping the two
    // would pass null.
    this.provideModelProvider =
        GitHubCodeModule_ProvideModelFactory.create(builder.gitHubCodeModule, getApiServiceProvider);

    this.provideViewProvider =
        GitHubCodeModule_ProvideViewFactory.create(builder.gitHubCodeModule);

    // Requires both module providers to be set above. The noOp injector means the presenter
    // receives no member injection after construction.
    this.gitHubCodeCommitPresenterProvider =
        GitHubCodeCommitPresenter_Factory.create(
            MembersInjectors.<GitHubCodeCommitPresenter>noOp(),
            provideModelProvider,
            provideViewProvider);

    this.newBaseFragmentMembersInjector =
        NewBaseFragment_MembersInjector.create(
            gitHubCodeCommitPresenterProvider);

    // Reuses the NewBaseFragment<GitHubCodeCommitPresenter> injector for WeekGitCodeFragment, so
    // only members that base injector knows about are filled.
    this.weekGitCodeFragmentMembersInjector =
        newBaseFragmentMembersInjector::injectMembers;
  }

  @Override
  public void inject(WeekGitCodeFragment fragment) {
    weekGitCodeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GitHubCodeModule gitHubCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public GitHubCodeComponent build() {
      // Fails with an IllegalStateException when an input is missing, checking gitHubCodeModule
      // before appComponent.
      if (gitHubCodeModule == null) {
        throw new IllegalStateException("gitHubCodeModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGitHubCodeComponent(this);
    }

    public Builder gitHubCodeModule(GitHubCodeModule gitHubCodeModule) {
      // Null throws immediately, and calling the setter again keeps only the newest module.
      if (gitHubCodeModule == null) {
        throw new NullPointerException("gitHubCodeModule");
      }
      this.gitHubCodeModule = gitHubCodeModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same check applies to the parent component; build captures whichever AppComponent was
      // set last.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
