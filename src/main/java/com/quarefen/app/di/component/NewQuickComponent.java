/*
 * FragmentScope Dagger component that injects NewQuickFragment, drawing on NewQuickModule and the
 * bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewQuickModule;
import com.quarefen.app.view.quick.fragment.NewQuickFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewQuickModule.class)
public interface NewQuickComponent {
    void inject(NewQuickFragment fragment);
}
