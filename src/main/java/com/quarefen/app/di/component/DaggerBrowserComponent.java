/*
 * Gives a BrowserActivity an ArticleDetailPresenter. Despite the class name, every binding here
 * comes from ArticleDetailModule and the ArticleDetail contract. The Builder requires that module
 * and an AppComponent. On each inject, a model is created from the module and the AppComponent's
 * API service, paired with the module's view, and set on the activity through the base-activity
 * injector. No instance is kept between calls.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ArticleDetailModule;
import com.quarefen.app.di.module.ArticleDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.ArticleDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ArticleDetailContract;
import com.quarefen.app.presenter.home.ArticleDetailPresenter;
import com.quarefen.app.view.article.BrowserActivity;

import dagger.internal.Preconditions;

public final class DaggerBrowserComponent implements BrowserComponent {
  private final ArticleDetailModule articleDetailModule;

  private final AppComponent appComponent;

  private DaggerBrowserComponent(ArticleDetailModule articleDetailModule,
      AppComponent appComponent) {
    this.articleDetailModule = articleDetailModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service is read from AppComponent on every call. If it is null, the call fails
   * immediately with a NullPointerException and does not hand the model a null.
   */
  private ArticleDetailContract.IArticleDetailModel iArticleDetailModel() {
    return ArticleDetailModule_ProvideModelFactory.provideModel(articleDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Builds the model before the view because of Java's left-to-right argument evaluation, so a
   * failing API service stops the call before provideView runs.
   */
  private ArticleDetailPresenter articleDetailPresenter() {
    return new ArticleDetailPresenter(iArticleDetailModel(), ArticleDetailModule_ProvideViewFactory.provideView(articleDetailModule));
  }

  @Override
  public void inject(BrowserActivity browserActivity) {
    injectBrowserActivity(browserActivity);
  }

  /**
   * The presenter must be built before the field is set. The activity therefore receives a fully
   * constructed object or nothing.
   */
  private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, articleDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ArticleDetailModule articleDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling this setter a second time replaces the stored module. Null is refused right away.
     */
    public Builder articleDetailModule(ArticleDetailModule articleDetailModule) {
      this.articleDetailModule = Preconditions.checkNotNull(articleDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both checks run before construction. A missing module or AppComponent raises an
     * IllegalStateException instead of producing a half-wired component.
     */
    public BrowserComponent build() {
      Preconditions.checkBuilderRequirement(articleDetailModule, ArticleDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBrowserComponent(articleDetailModule, appComponent);
    }
  }
}
