/*
 * Dagger component scoped with FragmentScope that fills MachineInComeFragment's injected fields
 * from MachineIncomeModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MachineIncomeModule;
import com.quarefen.app.view.quotes.fragment.MachineInComeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MachineIncomeModule.class)
public interface MachineIncomeComponent {
    void inject(MachineInComeFragment fragment);
}
