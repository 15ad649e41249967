/*
 * Builds the presenter for an AttentionLiveFragment and puts it into the fragment. The Builder
 * takes an AttentionLiveModule and an AppComponent. build() passes both to the private
 * constructor, and each inject call then creates a model and a view through the module factories,
 * wraps them in a new AttentionLivePresenter, and sets that presenter on the fragment. Nothing is
 * cached, so two inject calls give two separate presenters.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.AttentionLiveModule;
import com.quarefen.app.di.module.AttentionLiveModule_ProvideModelFactory;
import com.quarefen.app.di.module.AttentionLiveModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.AttentionLiveContract;
import com.quarefen.app.presenter.live.AttentionLivePresenter;
import com.quarefen.app.view.live.fragment.AttentionLiveFragment;

import dagger.internal.Preconditions;

public final class DaggerAttentionLiveComponent implements AttentionLiveComponent {
  private final AttentionLiveModule attentionLiveModule;

  private final AppComponent appComponent;

  private DaggerAttentionLiveComponent(AttentionLiveModule attentionLiveModule,
      AppComponent appComponent) {
    this.attentionLiveModule = attentionLiveModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The API service comes from the shared AppComponent. checkNotNullFromComponent throws a
   * NullPointerException if that component returns null, so a missing service fails here and never
   * reaches the model.
   */
  private AttentionLiveContract.IAttentionLiveModel iAttentionLiveModel() {
    return AttentionLiveModule_ProvideModelFactory.provideModel(attentionLiveModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * The model is new on each call. The view comes from the same module instance that was stored at
   * build().
   */
  private AttentionLivePresenter attentionLivePresenter() {
    return new AttentionLivePresenter(iAttentionLiveModel(), AttentionLiveModule_ProvideViewFactory.provideView(attentionLiveModule));
  }

  @Override
  public void inject(AttentionLiveFragment attentionLiveFragment) {
    injectAttentionLiveFragment(attentionLiveFragment);
  }

  /**
   * Writes the mPresenter field that the base fragment class declares. The instance is returned
   * unchanged, and inject ignores it.
   */
  private AttentionLiveFragment injectAttentionLiveFragment(AttentionLiveFragment instance) {
    NewBaseFragment_MembersInjector.injectMPresenter(instance, attentionLivePresenter());
    return instance;
  }

  public static final class Builder {
    private AttentionLiveModule attentionLiveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected in this call, not later at build().
     */
    public Builder attentionLiveModule(AttentionLiveModule attentionLiveModule) {
      this.attentionLiveModule = Preconditions.checkNotNull(attentionLiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement check throws an IllegalStateException if its setter was never called.
     * Calling build() again on the same builder reuses the same module and AppComponent objects.
     */
    public AttentionLiveComponent build() {
      Preconditions.checkBuilderRequirement(attentionLiveModule, AttentionLiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttentionLiveComponent(attentionLiveModule, appComponent);
    }
  }
}
