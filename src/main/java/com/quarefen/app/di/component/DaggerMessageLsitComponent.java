/*
 * Connects a MessageTypeListActivity to a MessageListPresenter through Dagger. The Builder
 * collects a MessageListModule and an AppComponent, and the component keeps both for its whole
 * lifetime. On each inject call, the component asks the AppComponent for its API service and
 * passes it with the module to the model factory. It pairs that model with the view the module
 * supplies and hands the new presenter to the base-activity injector.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.MessageListModule;
import com.quarefen.app.di.module.MessageListModule_ProvideModelFactory;
import com.quarefen.app.di.module.MessageListModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.MessageListContract;
import com.quarefen.app.presenter.home.MessageListPresenter;
import com.quarefen.app.view.home.MessageTypeListActivity;

import dagger.internal.Preconditions;

public final class DaggerMessageLsitComponent implements MessageLsitComponent {
  private final MessageListModule messageListModule;

  private final AppComponent appComponent;

  private DaggerMessageLsitComponent(MessageListModule messageListModuleParam,
      AppComponent appComponentParam) {
    this.messageListModule = messageListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessageListContract.IMessageListModel iMessageListModel(
      ) {
    // getApiService() is called again on every model request. checkNotNullFromComponent fails at
    // once if the AppComponent returns null, so a null service never reaches the model.
    return MessageListModule_ProvideModelFactory.provideModel(messageListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MessageListPresenter messageListPresenter() {
    return new MessageListPresenter(iMessageListModel(), MessageListModule_ProvideViewFactory.provideView(messageListModule));
  }

  @Override
  public void inject(MessageTypeListActivity activity) {
    injectMessageTypeListActivity(activity);
  }

  private MessageTypeListActivity injectMessageTypeListActivity(
      MessageTypeListActivity instance) {
    // Every inject call builds a new model and presenter. Nothing is cached in this component.
    NewBaseActivity_MembersInjector.injectMPresenter(instance, messageListPresenter());
    return instance;
  }

  public static final class Builder {
    private MessageListModule messageListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageListModule(MessageListModule messageListModule) {
      this.messageListModule = Preconditions.checkNotNull(messageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageLsitComponent build() {
      // The setters check for null but not for presence, so a missing setter call shows up only
      // here, as an IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(messageListModule, MessageListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageLsitComponent(messageListModule, appComponent);
    }
  }
}
