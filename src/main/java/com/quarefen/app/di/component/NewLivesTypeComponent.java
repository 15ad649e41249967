/*
 * Dagger component scoped with FragmentScope that injects NewLivesTypeFragment using
 * NewLivesTypeModule plus the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewLivesTypeModule;
import com.quarefen.app.view.live.fragment.NewLivesTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewLivesTypeModule.class)
public interface NewLivesTypeComponent {
    void inject(NewLivesTypeFragment fragment);
}
