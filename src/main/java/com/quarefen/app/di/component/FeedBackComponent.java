/*
 * Declares a FragmentScope Dagger component that injects FeedBackActivity from FeedBackModule and
 * AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.FeedBackModule;
import com.quarefen.app.view.me.FeedBackActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
