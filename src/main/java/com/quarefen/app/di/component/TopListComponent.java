/*
 * Dagger component scoped with FragmentScope that injects TopListFragment using TopListModule and
 * the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.TopListModule;
import com.quarefen.app.view.live.fragment.TopListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TopListModule.class)
public interface TopListComponent {
    void inject(TopListFragment fragment);
}
