/*
 * Supplies PostDetailActivity with a PostDetailPresenter. The Builder has to receive a
 * PostDetailModule and an AppComponent, and build() checks both before creating the component.
 * Each inject call asks the module's model factory for a model built on the app component's API
 * service, pairs it with the module's view in a new presenter, and sets it on the activity through
 * the base activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.PostDetailModule;
import com.quarefen.app.di.module.PostDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.PostDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.PostDetailContract;
import com.quarefen.app.presenter.home.PostDetailPresenter;
import com.quarefen.app.view.article.PostDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerPostDetailComponent implements PostDetailComponent {
  private final AppComponent appComponent;

  /**
   * Passed to the model and view factories each time a presenter is made.
   */
  private final PostDetailModule postDetailModule;

  private DaggerPostDetailComponent(PostDetailModule postDetailModuleParam, AppComponent appComponentParam) {
    this.postDetailModule = postDetailModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private PostDetailContract.IPostDetailModel getIPostDetailModel() {
    // checkNotNullFromComponent stops injection with NullPointerException if the API service is
    // null.
    return PostDetailModule_ProvideModelFactory.provideModel(postDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private PostDetailPresenter getPostDetailPresenter() {
    // A new presenter is made each time; injecting the activity again gives it a second one.
    return new PostDetailPresenter(getIPostDetailModel(), PostDetailModule_ProvideViewFactory.provideView(postDetailModule));
  }

  @Override
  public void inject(PostDetailActivity activity) {
    injectPostDetailActivity(activity);
  }

  private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, getPostDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private PostDetailModule postDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder postDetailModule(PostDetailModule postDetailModule) {
      // Null is rejected here with NullPointerException.
      this.postDetailModule = Preconditions.checkNotNull(postDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PostDetailComponent build() {
      // build() throws IllegalStateException when either setter was skipped; the module is checked
      // first.
      Preconditions.checkBuilderRequirement(postDetailModule, PostDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPostDetailComponent(postDetailModule, appComponent);
    }
  }
}
