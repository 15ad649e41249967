/*
 * Connects NewMessageCenterActivity with a NewMessageCenterPresenter. The module creates the model
 * from the parent AppComponent's API service and provides the view, and the presenter built from
 * them is stored on the activity through the NewBaseActivity members injector. Builder must
 * receive the module and the AppComponent before build creates the component. Both are then held
 * in final fields and read again on every inject call, so each call makes a new presenter.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.base.NewBaseActivity_MembersInjector;
import com.quarefen.app.di.module.NewMessageCenterModule;
import com.quarefen.app.di.module.NewMessageCenterModule_ProvideModelFactory;
import com.quarefen.app.di.module.NewMessageCenterModule_ProvideViewFactory;
import com.quarefen.app.presenter.contract.NewMessageCenterContract;
import com.quarefen.app.presenter.home.NewMessageCenterPresenter;
import com.quarefen.app.view.home.NewMessageCenterActivity;

import dagger.internal.Preconditions;

public final class DaggerNewMessageCenterComponent implements NewMessageCenterComponent {
    /**
     * Used only as the source of the API service the model needs.
     */
    private final AppComponent appComponent;
    private final NewMessageCenterModule newMessageCenterModule;

    private DaggerNewMessageCenterComponent(NewMessageCenterModule newMessageCenterModule, AppComponent appComponent) {
        this.newMessageCenterModule = newMessageCenterModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    private NewMessageCenterContract.INewMessageCenterModel iNewMessageCenterModel() {
        // NullPointerException is thrown here if getApiService returns null.
        return NewMessageCenterModule_ProvideModelFactory.provideModel(this.newMessageCenterModule, Preconditions.checkNotNullFromComponent(this.appComponent.getApiService()));
    }

    private NewMessageCenterPresenter newMessageCenterPresenter() {
        // Nothing is cached: each call asks the module for a model and a view again.
        return new NewMessageCenterPresenter(iNewMessageCenterModel(), NewMessageCenterModule_ProvideViewFactory.provideView(this.newMessageCenterModule));
    }

    @Override
    public void inject(NewMessageCenterActivity activity) {
        injectNewMessageCenterActivity(activity);
    }

    private NewMessageCenterActivity injectNewMessageCenterActivity(NewMessageCenterActivity instance) {
        NewBaseActivity_MembersInjector.injectMPresenter(instance, newMessageCenterPresenter());
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private NewMessageCenterModule newMessageCenterModule;

        private Builder() {
        }

        /**
         * Rejects null at once; calling it twice keeps the later module.
         */
        public Builder newMessageCenterModule(NewMessageCenterModule newMessageCenterModule) {
            this.newMessageCenterModule = Preconditions.checkNotNull(newMessageCenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing parts are reported as IllegalStateException, the module check running before the
         * AppComponent check.
         */
        public NewMessageCenterComponent build() {
            Preconditions.checkBuilderRequirement(this.newMessageCenterModule, NewMessageCenterModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerNewMessageCenterComponent(this.newMessageCenterModule, this.appComponent);
        }
    }
}
