/*
 * FragmentScope Dagger component that injects RecommendAuthortActivity using RecommendAuthorModule
 * plus the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.RecommendAuthorModule;
import com.quarefen.app.view.home.RecommendAuthortActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecommendAuthorModule.class)
public interface RecommendAuthorComponent {
    void inject(RecommendAuthortActivity activity);
}
