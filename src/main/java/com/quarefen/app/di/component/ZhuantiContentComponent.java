/*
 * FragmentScope Dagger component that injects ZhuantiContentModuleActivity using
 * ZhuantiContentModule together with the bindings AppComponent exposes to dependents.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ZhuantiContentModule;
import com.quarefen.app.view.home.ZhuantiContentModuleActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ZhuantiContentModule.class)
public interface ZhuantiContentComponent {
    void inject(ZhuantiContentModuleActivity activity);
}
