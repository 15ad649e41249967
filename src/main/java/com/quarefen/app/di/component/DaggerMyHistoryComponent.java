/*
 * Injects a HistoryActivity with a MyHistoryPresenter. The Builder takes a MyHistoryModule and an
 * AppComponent, and build() insists that both are present. When inject runs, the AppComponent's
 * API service and the module go into the model factory. The module's view factory supplies the
 * view, and the resulting presenter is set through the base-activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.MyHistoryModule;
import com.quarefen.app.di.module.MyHistoryModule_PrivodeModelFactory;
import com.quarefen.app.di.module.MyHistoryModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MyHistoryContract;
import com.quarefen.app.presenter.me.MyHistoryPresenter;
import com.quarefen.app.view.me.HistoryActivity;

import dagger.internal.Preconditions;

public final class DaggerMyHistoryComponent implements MyHistoryComponent {
  private final MyHistoryModule myHistoryModule;

  private final AppComponent appComponent;

  private DaggerMyHistoryComponent(MyHistoryModule myHistoryModuleParam,
      AppComponent appComponentParam) {
    this.myHistoryModule = myHistoryModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyHistoryContract.IMyHistoryModel iMyHistoryModel() {
    // The API service is requested from the AppComponent anew on each call. A null return fails at
    // once.
    return MyHistoryModule_PrivodeModelFactory.privodeModel(myHistoryModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyHistoryPresenter myHistoryPresenter() {
    return new MyHistoryPresenter(iMyHistoryModel(), MyHistoryModule_ProvideViewFactory.provideView(myHistoryModule));
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    // Each injection creates its own presenter and model. The component holds no cached instance
    // between calls.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, myHistoryPresenter());
    return instance;
  }

  public static final class Builder {
    private MyHistoryModule myHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myHistoryModule(MyHistoryModule myHistoryModule) {
      this.myHistoryModule = Preconditions.checkNotNull(myHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null fails right away. A later call with another AppComponent overwrites the
      // stored one before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyHistoryComponent build() {
      Preconditions.checkBuilderRequirement(myHistoryModule, MyHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyHistoryComponent(myHistoryModule, appComponent);
    }
  }
}
