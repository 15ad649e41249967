/*
 * FragmentScope Dagger component that injects GuestStatusFragment, resolving its dependencies
 * through ManagerGuestModule and the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ManagerGuestModule;
import com.quarefen.app.view.live.fragment.GuestStatusFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManagerGuestModule.class)
public interface ManagerGuestComponent {
    void inject(GuestStatusFragment fragment);
}
