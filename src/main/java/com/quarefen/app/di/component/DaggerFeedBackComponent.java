/*
 * Builds the presenter for FeedBackActivity from FeedBackModule and the API service of its parent
 * AppComponent, then stores it on the activity through the base activity injector. The model is
 * created around that service and the view comes from the module. Both are passed to a new
 * presenter on every inject call, and nothing is retained between calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.FeedBackModule;
import com.quarefen.app.di.module.FeedBackModule_ProvideModelFactory;
import com.quarefen.app.di.module.FeedBackModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.FeedBackContract;
import com.quarefen.app.presenter.me.FeedBackPresenter;
import com.quarefen.app.view.me.FeedBackActivity;

import dagger.internal.Preconditions;

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private final FeedBackModule feedBackModule;

  private final AppComponent appComponent;

  private DaggerFeedBackComponent(FeedBackModule feedBackModuleParam, AppComponent appComponentParam) {
    this.feedBackModule = feedBackModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  private FeedBackContract.IFeedBackModel iFeedBackModel() {
    // Null-checks the parent's API service before the module uses it, throwing
    // NullPointerException if it is missing.
    return FeedBackModule_ProvideModelFactory.provideModel(feedBackModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private FeedBackPresenter feedBackPresenter() {
    return new FeedBackPresenter(iFeedBackModel(), FeedBackModule_ProvideViewFactory.provideView(feedBackModule));
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // Assigns the activity's mPresenter field; calling inject again replaces the earlier
    // presenter.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, feedBackPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException for a null module instead of waiting for build.
     */
    public Builder feedBackModule(FeedBackModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; otherwise build throws IllegalStateException.
     */
    public FeedBackComponent build() {
      Preconditions.checkBuilderRequirement(feedBackModule, FeedBackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackComponent(feedBackModule, appComponent);
    }
  }
}
