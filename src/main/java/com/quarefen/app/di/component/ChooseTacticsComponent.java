/*
 * Declares the Dagger component that injects a TacticsSettingActivity, taking shared bindings from
 * AppComponent and local ones from ChooseTacticsModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChooseTacticsModule;
import com.quarefen.app.view.quotes.activity.TacticsSettingActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChooseTacticsModule.class)
public interface ChooseTacticsComponent {
    void inject(TacticsSettingActivity tacticsSettingActivity);
}
