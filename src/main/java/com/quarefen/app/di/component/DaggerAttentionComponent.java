/*
 * Implements AttentionComponent for AuthorAttentionFragment. Its Builder needs an AttentionModule
 * and an AppComponent before build succeeds. Each inject call builds a model from the module and
 * AppComponent's ServiceApi, pairs it with the module's view in a new AttentionPresenter, and sets
 * it on the fragment. Because nothing is cached, injecting twice produces two independent
 * presenters.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewLazyBaseFragment_MembersInjector;
import com.quarefen.app.di.module.AttentionModule;
import com.quarefen.app.di.module.AttentionModule_ProvideModelFactory;
import com.quarefen.app.di.module.AttentionModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.AttentionContract;
import com.quarefen.app.presenter.home.AttentionPresenter;
import com.quarefen.app.view.main.AuthorAttentionFragment;

import dagger.internal.Preconditions;

public final class DaggerAttentionComponent implements AttentionComponent {
  private final AttentionModule attentionModule;

  private final AppComponent appComponent;

  private DaggerAttentionComponent(AttentionModule attentionModuleParam,
      AppComponent appComponentParam) {
    this.attentionModule = attentionModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AttentionContract.IAttentionModel iAttentionModel() {
    // Fails with a NullPointerException when AppComponent hands back a null ServiceApi, so the
    // model never receives null.
    return AttentionModule_ProvideModelFactory.provideModel(attentionModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AttentionPresenter attentionPresenter() {
    return new AttentionPresenter(iAttentionModel(), AttentionModule_ProvideViewFactory.provideView(attentionModule));
  }

  @Override
  public void inject(AuthorAttentionFragment fragment) {
    injectAuthorAttentionFragment(fragment);
  }

  private AuthorAttentionFragment injectAuthorAttentionFragment(AuthorAttentionFragment instance) {
    // Uses the lazy base fragment's member injector rather than the activity one, since the target
    // here is a fragment.
    NewLazyBaseFragment_MembersInjector.injectMPresenter(instance, attentionPresenter());
    return instance;
  }

  public static final class Builder {
    private AttentionModule attentionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder attentionModule(AttentionModule attentionModuleParam) {
      // A null module is rejected here with a NullPointerException, so build sees only unset or
      // valid values.
      this.attentionModule = Preconditions.checkNotNull(attentionModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public AttentionComponent build() {
      // build throws IllegalStateException if either the module or the AppComponent was left unset
      // on the Builder.
      Preconditions.checkBuilderRequirement(attentionModule, AttentionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAttentionComponent(attentionModule, appComponent);
    }
  }
}
