/*
 * Dagger component under FragmentScope that injects NewTechListFragment, resolving dependencies
 * through NewTechListModule and the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewTechListModule;
import com.quarefen.app.view.quotes.fragment.NewTechListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewTechListModule.class)
public interface NewTechListComponent {
    void inject(NewTechListFragment fragment);
}
