/*
 * Declares a FragmentScope Dagger component that injects HistoryFeedBackActivity from
 * FeedBackHistoryModule and its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.FeedBackHistoryModule;
import com.quarefen.app.view.me.HistoryFeedBackActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeedBackHistoryModule.class)
public interface FeedBackHistoryComponent {
    void inject(HistoryFeedBackActivity activity);
}
