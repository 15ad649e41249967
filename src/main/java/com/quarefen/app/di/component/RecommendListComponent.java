/*
 * FragmentScope Dagger component that fills SubScribeCenterAuthorFragment's injected fields from
 * RecommendListModule together with the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.RecommendListModule;
import com.quarefen.app.view.me.fragment.SubScribeCenterAuthorFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecommendListModule.class)
public interface RecommendListComponent {
    void inject(SubScribeCenterAuthorFragment fragment);
}
