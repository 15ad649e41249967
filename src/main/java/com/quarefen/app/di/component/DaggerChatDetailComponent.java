/*
 * Attaches a ChatDetailPresenter to a ChatDetailActivity. Once the Builder has a ChatDetailModule
 * and an AppComponent, build() creates the component. Each inject call makes a model from the
 * module and the AppComponent's API service, takes the view from the module, builds a new
 * presenter from both, and sets it through the base-activity injector. The component keeps only
 * the module and the AppComponent, no presenters.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.ChatDetailModule;
import com.quarefen.app.di.module.ChatDetailModule_ProvideModelFactory;
import com.quarefen.app.di.module.ChatDetailModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.ChatDetailContract;
import com.quarefen.app.presenter.home.ChatDetailPresenter;
import com.quarefen.app.view.home.ChatDetailActivity;

import dagger.internal.Preconditions;

public final class DaggerChatDetailComponent implements ChatDetailComponent {
  private final ChatDetailModule chatDetailModule;

  private final AppComponent appComponent;

  private DaggerChatDetailComponent(ChatDetailModule chatDetailModule, AppComponent appComponent) {
    this.chatDetailModule = chatDetailModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChatDetailContract.IChatDetailModel iChatDetailModel() {
    // checkNotNullFromComponent throws a NullPointerException when AppComponent yields a null API
    // service, so the model is never built without one.
    return ChatDetailModule_ProvideModelFactory.provideModel(chatDetailModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private ChatDetailPresenter chatDetailPresenter() {
    // The model is created first, then the view. Both depend on the module captured at build().
    return new ChatDetailPresenter(iChatDetailModel(), ChatDetailModule_ProvideViewFactory.provideView(chatDetailModule));
  }

  @Override
  public void inject(ChatDetailActivity chatDetailActivity) {
    injectChatDetailActivity(chatDetailActivity);
  }

  private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
    // Goes through the base-activity injector because the target field lives on the base class,
    // not on ChatDetailActivity itself.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, chatDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ChatDetailModule chatDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails immediately on null.
     */
    public Builder chatDetailModule(ChatDetailModule chatDetailModule) {
      this.chatDetailModule = Preconditions.checkNotNull(chatDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks that both setters were called, throwing IllegalStateException if not, before the
     * private constructor runs.
     */
    public ChatDetailComponent build() {
      Preconditions.checkBuilderRequirement(chatDetailModule, ChatDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChatDetailComponent(chatDetailModule, appComponent);
    }
  }
}
