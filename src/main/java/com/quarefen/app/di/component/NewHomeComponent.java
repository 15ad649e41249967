/*
 * FragmentScope Dagger component that fills NewestHomeFragment's injected fields from
 * NewHomeModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewHomeModule;
import com.quarefen.app.view.home.fragment.NewestHomeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewHomeModule.class)
public interface NewHomeComponent {
    void inject(NewestHomeFragment fragment);
}
