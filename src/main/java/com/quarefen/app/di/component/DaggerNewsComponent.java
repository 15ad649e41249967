/*
 * Gives LastestNewsFragment a NewsPresenter. The Builder must receive a NewsModule and an
 * AppComponent before build() creates the component. After that, every inject call builds a fresh
 * model from the module's factory and the app component's API service, combines it with the
 * module's view in a new NewsPresenter, and stores it through the lazy fragment base class's
 * injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.NewsModule;
import com.quarefen.app.di.module.NewsModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NewsModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewsContract;
import com.quarefen.app.presenter.home.NewsPresenter;
import com.quarefen.app.view.home.fragment.LastestNewsFragment;

import dagger.internal.Preconditions;

public final class DaggerNewsComponent implements NewsComponent {
  private final AppComponent appComponent;

  private final NewsModule newsModule;

  private DaggerNewsComponent(NewsModule newsModuleParam, AppComponent appComponentParam) {
    this.newsModule = newsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private NewsContract.INewsModel getINewsModel() {
    // A null API service from the app component ends injection here with a NullPointerException.
    return NewsModule_PrivodeModelFactory.privodeModel(newsModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private NewsPresenter getNewsPresenter() {
    return new NewsPresenter(getINewsModel(), NewsModule_ProvideViewFactory.provideView(newsModule));
  }

  @Override
  public void inject(LastestNewsFragment fragment) {
    injectLastestNewsFragment(fragment);
  }

  private LastestNewsFragment injectLastestNewsFragment(LastestNewsFragment instance) {
    // The presenter is created on demand, so injecting the same fragment twice builds a second
    // presenter.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, getNewsPresenter());
    return instance;
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewsComponent build() {
      // Each requirement check throws IllegalStateException when its setter was never called, so a
      // half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsComponent(newsModule, appComponent);
    }
  }
}
