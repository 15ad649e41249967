/*
 * Connects an EarlyPaperActivity to an EarlyPaperPresenter. The Builder takes an EarlyPaperModule
 * and an AppComponent and validates both in build(). Each inject call builds a model from the
 * module and the AppComponent's API service. That model and the module's view go into a new
 * presenter, which NewBaseActivity_MembersInjector places on the activity. There is no caching, so
 * repeated injection replaces the presenter with a new one.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.EarlyPaperModule;
import com.quarefen.app.di.module.EarlyPaperModule_PrivodeModelFactory;
import com.quarefen.app.di.module.EarlyPaperModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.EarlyPaperContract;
import com.quarefen.app.presenter.home.EarlyPaperPresenter;
import com.quarefen.app.view.home.EarlyPaperActivity;

import dagger.internal.Preconditions;

public final class DaggerEarlyPaperComponent implements EarlyPaperComponent {
  private final EarlyPaperModule earlyPaperModule;

  private final AppComponent appComponent;

  private DaggerEarlyPaperComponent(EarlyPaperModule earlyPaperModuleParam,
      AppComponent appComponentParam) {
    this.earlyPaperModule = earlyPaperModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called once per injection; a null API service from the AppComponent raises
   * NullPointerException instead of reaching privodeModel.
   */
  private EarlyPaperContract.IEarlyPaperModel iEarlyPaperModel() {
    return EarlyPaperModule_PrivodeModelFactory.privodeModel(
        earlyPaperModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Model first, view second, following the constructor's parameter order.
   */
  private EarlyPaperPresenter earlyPaperPresenter() {
    return new EarlyPaperPresenter(
        iEarlyPaperModel(), EarlyPaperModule_ProvideViewFactory.provideView(earlyPaperModule));
  }

  @Override
  public void inject(EarlyPaperActivity activity) {
    injectEarlyPaperActivity(activity);
  }

  /**
   * The instance passed in is returned unchanged apart from its presenter.
   */
  private EarlyPaperActivity injectEarlyPaperActivity(EarlyPaperActivity instance) {
    NewBaseActivity_MembersInjector.injectMPresenter(instance, earlyPaperPresenter());
    return instance;
  }

  public static final class Builder {
    private EarlyPaperModule earlyPaperModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder earlyPaperModule(EarlyPaperModule earlyPaperModule) {
      this.earlyPaperModule = Preconditions.checkNotNull(earlyPaperModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if earlyPaperModule() or appComponent() was skipped.
     */
    public EarlyPaperComponent build() {
      Preconditions.checkBuilderRequirement(earlyPaperModule, EarlyPaperModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEarlyPaperComponent(earlyPaperModule, appComponent);
    }
  }
}
