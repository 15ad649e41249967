/*
 * Supplies WinningFloorListActivity with a WinningFloorPresenter through Dagger. The Builder takes
 * a WinningFloorModule and the AppComponent, and build refuses to go on unless both were set.
 * inject passes the activity to injectWinningFloorListActivity, which builds the model from the
 * module and the AppComponent's API service. It pairs that model with the module's view in a new
 * presenter and hands the presenter to NewBaseActivity_MembersInjector. The module and
 * AppComponent are the only state held, and every inject call shares them.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.WinningFloorModule;
import com.quarefen.app.di.module.WinningFloorModule_ProvideModelFactory;
import com.quarefen.app.di.module.WinningFloorModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.WinningFloorContract;
import com.quarefen.app.presenter.home.WinningFloorPresenter;
import com.quarefen.app.view.article.WinningFloorListActivity;

import dagger.internal.Preconditions;

public final class DaggerWinningFloorComponent implements WinningFloorComponent {
  private final WinningFloorModule winningFloorModule;

  private final AppComponent appComponent;

  private DaggerWinningFloorComponent(WinningFloorModule winningFloorModuleParam,
      AppComponent appComponentParam) {
    this.winningFloorModule = winningFloorModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WinningFloorListActivity activity) {
    // The returned activity is dropped, because injection works on the instance in place.
    injectWinningFloorListActivity(activity);
  }

  private WinningFloorContract.IWinningFloorModel iWinningFloorModel() {
    // A null from getApiService stops injection with a NullPointerException.
    return WinningFloorModule_ProvideModelFactory.provideModel(winningFloorModule,
        Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private WinningFloorPresenter winningFloorPresenter() {
    return new WinningFloorPresenter(iWinningFloorModel(),
        WinningFloorModule_ProvideViewFactory.provideView(winningFloorModule));
  }

  private WinningFloorListActivity injectWinningFloorListActivity(
      WinningFloorListActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, winningFloorPresenter());
    return instance;
  }

  public static final class Builder {
    private WinningFloorModule winningFloorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder winningFloorModule(WinningFloorModule winningFloorModule) {
      // Null throws a NullPointerException here instead of later at build.
      this.winningFloorModule = Preconditions.checkNotNull(winningFloorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WinningFloorComponent build() {
      // Each missing requirement throws an IllegalStateException, and the module is checked before
      // the AppComponent.
      Preconditions.checkBuilderRequirement(winningFloorModule, WinningFloorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWinningFloorComponent(winningFloorModule, appComponent);
    }
  }
}
