/*
 * FragmentScope Dagger component that fills TurnoverListFragment's injected members from
 * TurnoverListModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.TurnoverListModule;
import com.quarefen.app.view.quotes.fragment.TurnoverListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TurnoverListModule.class)
public interface TurnoverListComponent {
    void inject(TurnoverListFragment fragment);
}
