/*
 * Dagger component under FragmentScope that combines the bindings AppComponent exposes with
 * IndustryNewsModule to inject the fields of IndustryNewsFragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.IndustryNewsModule;
import com.quarefen.app.view.home.fragment.IndustryNewsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = IndustryNewsModule.class)
public interface IndustryNewsComponent {
    void inject(IndustryNewsFragment fragment);
}
