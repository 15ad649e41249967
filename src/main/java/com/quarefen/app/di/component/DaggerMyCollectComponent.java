/*
 * Supplies a MyCollectFragment with its MyCollectPresenter. The Builder takes a MyCollectModule
 * and an AppComponent, and build() demands both before creating the component. When inject runs,
 * the component builds a model from the module and the AppComponent's API service, and takes a
 * view from the module. It wraps both in a new presenter and passes that presenter to the
 * base-fragment injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseFragment_MembersInjector;
import com.quarefen.app.di.module.MyCollectModule;
import com.quarefen.app.di.module.MyCollectModule_PrivodeModelFactory;
import com.quarefen.app.di.module.MyCollectModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MyCollectContract;
import com.quarefen.app.presenter.me.MyCollectPresenter;
import com.quarefen.app.view.me.fragment.MyCollectFragment;

import dagger.internal.Preconditions;

public final class DaggerMyCollectComponent implements MyCollectComponent {
  private final MyCollectModule myCollectModule;

  private final AppComponent appComponent;

  private DaggerMyCollectComponent(MyCollectModule myCollectModuleParam,
      AppComponent appComponentParam) {
    this.myCollectModule = myCollectModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyCollectContract.IMyCollectModel iMyCollectModel() {
    // The API service is fetched from the AppComponent on each call. A null result stops here with
    // an error instead of being passed into the model.
    return MyCollectModule_PrivodeModelFactory.privodeModel(myCollectModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MyCollectPresenter myCollectPresenter() {
    return new MyCollectPresenter(iMyCollectModel(), MyCollectModule_ProvideViewFactory.provideView(myCollectModule));
  }

  @Override
  public void inject(MyCollectFragment fragment) {
    injectMyCollectFragment(fragment);
  }

  private MyCollectFragment injectMyCollectFragment(MyCollectFragment instance) {
    // A new presenter, with its own model, is made per inject call, so two fragments never share
    // one.
    NewBaseFragment_MembersInjector.injectMPresenter(instance, myCollectPresenter());
    return instance;
  }

  public static final class Builder {
    private MyCollectModule myCollectModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCollectModule(MyCollectModule myCollectModule) {
      // A null argument is rejected at this call. Calling the setter again simply replaces the
      // earlier module.
      this.myCollectModule = Preconditions.checkNotNull(myCollectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyCollectComponent build() {
      // Setter order does not matter, but both must have run. build() can be called more than
      // once, and each component shares the same module and AppComponent.
      Preconditions.checkBuilderRequirement(myCollectModule, MyCollectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCollectComponent(myCollectModule, appComponent);
    }
  }
}
