/*
 * Dagger component under FragmentScope that injects RecommendLiveFragment using
 * RecommendLiveModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.RecommendLiveModule;
import com.quarefen.app.view.live.fragment.RecommendLiveFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecommendLiveModule.class)
public interface RecommendLiveComponent {
    void inject(RecommendLiveFragment fragment);
}
