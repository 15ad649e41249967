/*
 * Dagger component scoped with FragmentScope that injects RecommendBroadcasterActivity, drawing on
 * RecommendBroadcasterModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.RecommendBroadcasterModule;
import com.quarefen.app.view.live.activity.RecommendBroadcasterActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecommendBroadcasterModule.class)
public interface RecommendBroadcasterComponent {
    void inject(RecommendBroadcasterActivity activity);
}
