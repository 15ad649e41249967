/*
 * Declares the Dagger component that injects a ChooseSettingActivity, taking shared bindings from
 * AppComponent and local ones from ChooseSettingModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChooseSettingModule;
import com.quarefen.app.view.quotes.activity.ChooseSettingActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChooseSettingModule.class)
public interface ChooseSettingComponent {
    void inject(ChooseSettingActivity activity);
}
