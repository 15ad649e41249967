/*
 * Connects HistoryFeedBackActivity to a FeedBackHistoryPresenter built from FeedBackHistoryModule
 * and the parent AppComponent. inject passes the activity to a helper, and the helper asks for a
 * presenter. Presenter construction first creates the model around the parent's API service and
 * then requests the view from the module. The finished presenter is written into the activity's
 * mPresenter field, and each injection repeats all of this with new objects.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.FeedBackHistoryModule;
import com.quarefen.app.di.module.FeedBackHistoryModule_ProvideModelFactory;
import com.quarefen.app.di.module.FeedBackHistoryModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract;
import com.quarefen.app.presenter.me.FeedBackHistoryPresenter;
import com.quarefen.app.view.me.HistoryFeedBackActivity;

import dagger.internal.Preconditions;

public final class DaggerFeedBackHistoryComponent implements FeedBackHistoryComponent {
  private final FeedBackHistoryModule feedBackHistoryModule;

  private final AppComponent appComponent;

  private DaggerFeedBackHistoryComponent(FeedBackHistoryModule feedBackHistoryModuleParam, AppComponent appComponentParam) {
    this.feedBackHistoryModule = feedBackHistoryModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HistoryFeedBackActivity activity) {
    injectHistoryFeedBackActivity(activity);
  }

  private FeedBackHistoryContract.IFeedBackHistoryModel iFeedBackHistoryModel() {
    // The API service is read from the parent each time and rejected with NullPointerException
    // when null.
    return FeedBackHistoryModule_ProvideModelFactory.provideModel(feedBackHistoryModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private FeedBackHistoryPresenter feedBackHistoryPresenter() {
    // No caching: two inject calls produce two distinct presenters and two distinct models.
    return new FeedBackHistoryPresenter(iFeedBackHistoryModel(), FeedBackHistoryModule_ProvideViewFactory.provideView(feedBackHistoryModule));
  }

  private HistoryFeedBackActivity injectHistoryFeedBackActivity(HistoryFeedBackActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, feedBackHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedBackHistoryModule feedBackHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedBackHistoryModule(FeedBackHistoryModule feedBackHistoryModule) {
      this.feedBackHistoryModule = Preconditions.checkNotNull(feedBackHistoryModule);
      return this;
    }

    /**
     * A null parent component is refused immediately with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or parent component makes this throw IllegalStateException rather than
     * causing a later null dereference during injection.
     */
    public FeedBackHistoryComponent build() {
      Preconditions.checkBuilderRequirement(feedBackHistoryModule, FeedBackHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedBackHistoryComponent(feedBackHistoryModule, appComponent);
    }
  }
}
