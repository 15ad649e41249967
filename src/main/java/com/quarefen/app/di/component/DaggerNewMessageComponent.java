/*
 * Provides NewMessageActivity with a NewMessagePresenter. NewMessageModule's privodeModel builds
 * the model from the parent AppComponent's API service, and the module's provideView supplies the
 * view. The presenter goes onto the activity through the NewBaseActivity members injector. The
 * component is only made through Builder, which insists on both parts, and every inject call
 * builds the chain again instead of reusing an earlier presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NewMessageModule;
import com.quarefen.app.di.module.NewMessageModule_PrivodeModelFactory;
import com.quarefen.app.di.module.NewMessageModule_ProvideViewFactory;
import com.quarefen.app.presenter.circle.NewMessagePresenter;
import com.quarefen.app.presenter.contract.NewMessageContract;
import com.quarefen.app.view.circle.NewMessageActivity;

import dagger.internal.Preconditions;

public final class DaggerNewMessageComponent implements NewMessageComponent {
    private final AppComponent appComponent;
    private final NewMessageModule newMessageModule;

    private DaggerNewMessageComponent(NewMessageModule newMessageModule, AppComponent appComponent) {
        this.newMessageModule = newMessageModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewMessageContract.INewMessageModel iNewMessageModel() {
        // The API service must be non-null or injection aborts with NullPointerException.
        return NewMessageModule_PrivodeModelFactory.privodeModel(this.newMessageModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewMessagePresenter newMessagePresenter() {
        return new NewMessagePresenter(iNewMessageModel(), NewMessageModule_ProvideViewFactory.provideView(this.newMessageModule));
    }

    @Override
    public void inject(NewMessageActivity activity) {
        injectNewMessageActivity(activity);
    }

    private NewMessageActivity injectNewMessageActivity(NewMessageActivity instance) {
        // The presenter is made during this call, so an activity is given one only when inject is
        // called on it.
        NewBaseActivity_MembersInjector.injectMPresenter(instance, newMessagePresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewMessageModule newMessageModule;

        private Builder() {
        }

        /**
         * Null throws NullPointerException immediately instead of failing later at build.
         */
        public Builder newMessageModule(NewMessageModule newMessageModule) {
            this.newMessageModule = Preconditions.checkNotNull(newMessageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the AppComponent was never given to the
         * builder.
         */
        public NewMessageComponent build() {
            Preconditions.checkBuilderRequirement(this.newMessageModule, NewMessageModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewMessageComponent(this.newMessageModule, this.appComponent);
        }
    }
}
