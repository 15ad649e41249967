/*
 * FragmentScope Dagger component that fills SquareDynamicFragment's injected members from
 * SquareDynamicModule and the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SquareDynamicModule;
import com.quarefen.app.view.home.fragment.SquareDynamicFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SquareDynamicModule.class)
public interface SquareDynamicComponent {
    void inject(SquareDynamicFragment fragment);
}
