/*
 * Dagger component under FragmentScope that injects LiveTypeListFragment from LiveListModule and
 * the bindings AppComponent exposes to its dependents.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.LiveListModule;
import com.quarefen.app.view.live.fragment.LiveTypeListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveListModule.class)
public interface LiveListComponent {
    void inject(LiveTypeListFragment fragment);
}
