/*
 * Places a TurnoverListPresenter on a TurnoverListFragment. The Builder must be given a
 * TurnoverListModule and an AppComponent. Inject builds the model from the module and the
 * AppComponent's API service, pairs it with the module's view, and stores the presenter through
 * the lazy base fragment's members injector. The component holds only these two parts, so every
 * inject call creates a fresh model and presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.TurnoverListModule;
import com.quarefen.app.di.module.TurnoverListModule_ProvideModelFactory;
import com.quarefen.app.di.module.TurnoverListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.TurnoverListContract;
import com.quarefen.app.presenter.quotes.TurnoverListPresenter;
import com.quarefen.app.view.quotes.fragment.TurnoverListFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTurnoverListComponent implements TurnoverListComponent {
  private final TurnoverListModule turnoverListModule;

  private final AppComponent appComponent;

  private DaggerTurnoverListComponent(TurnoverListModule turnoverListModuleParam,
      AppComponent appComponentParam) {
    this.turnoverListModule = turnoverListModuleParam;
    this.appComponent = appComponentParam;
  }

  // Each call returns an empty Builder, and values from a previous builder are not carried over.
  public static Builder builder() {
    return new Builder();
  }

  private TurnoverListContract.ITurnoverListModel iTurnoverListModel() {
    // A null API service throws NullPointerException here, before the model factory runs.
    return TurnoverListModule_ProvideModelFactory.provideModel(turnoverListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private TurnoverListPresenter turnoverListPresenter() {
    // The model is created before the view because Java evaluates constructor arguments left to
    // right.
    return new TurnoverListPresenter(iTurnoverListModel(), TurnoverListModule_ProvideViewFactory.provideView(turnoverListModule));
  }

  @Override
  public void inject(TurnoverListFragment fragment) {
    injectTurnoverListFragment(fragment);
  }

  private TurnoverListFragment injectTurnoverListFragment(TurnoverListFragment instance) {
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, turnoverListPresenter());
    return instance;
  }

  public static final class Builder {
    private TurnoverListModule turnoverListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder turnoverListModule(TurnoverListModule turnoverListModule) {
      this.turnoverListModule = Preconditions.checkNotNull(turnoverListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TurnoverListComponent build() {
      // Throws IllegalStateException naming the first missing class, since both setters have
      // already refused null values.
      Preconditions.checkBuilderRequirement(turnoverListModule, TurnoverListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTurnoverListComponent(turnoverListModule, appComponent);
    }
  }
}
